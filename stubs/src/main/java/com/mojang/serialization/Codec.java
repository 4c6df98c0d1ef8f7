package com.mojang.serialization;

import com.google.gson.JsonElement;

// Stand-in for DataFixerUpper's Codec, as far as CampfireTime.CODEC uses it: decodes a JSON value and
// throws on one it refuses.
public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;

    /**
     * Throws here; DataFixerUpper returns a DataResult.
     */
    A parse(JsonElement json);

    static Codec<Integer> intRange(int min, int max) {
        return json -> {
            int value = INT.parse(json);
            if (value < min || value > max) {
                throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
            }
            return value;
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> object.has(name) ? parse(object.get(name)) : defaultValue;
    }
}
