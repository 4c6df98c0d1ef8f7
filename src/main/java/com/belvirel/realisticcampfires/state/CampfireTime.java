/*
 * Holds a burn duration as minutes plus seconds, read through a codec that fills in defaults, and
 * converts it to game ticks.
 */
package com.belvirel.realisticcampfires.state;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record CampfireTime(int minutes, int seconds) {
    /**
     * Both fields are optional: a missing minutes becomes 5 and a missing seconds becomes 0, which
     * matches DEFAULT; seconds must lie in 0..60 inclusive.
     */
    public static final Codec<CampfireTime> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(
                Codec.INT.optionalFieldOf("minutes", 5).forGetter(CampfireTime::minutes),
                Codec.intRange(0, 60).optionalFieldOf("seconds", 0).forGetter(CampfireTime::seconds)
        ).apply(instance, CampfireTime::new);
    });

    public static final CampfireTime DEFAULT = new CampfireTime(5, 0);

    /**
     * Converts at 20 ticks per second, e.g. 2 minutes 30 seconds gives (120 + 30) * 20 = 3000
     * ticks, and DEFAULT gives 6000.
     */
    public int getTimeInTicks() {
        return (minutes * 60 + seconds) * 20;
    }
}
