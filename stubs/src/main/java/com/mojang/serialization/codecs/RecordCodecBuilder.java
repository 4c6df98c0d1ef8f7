package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

// Stand-in for DataFixerUpper's RecordCodecBuilder, for records of two fields: the codec decodes a
// JSON object field by field and builds the record.
public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public static final class Instance<O> {
        /**
         * Two fields only; DataFixerUpper groups up to sixteen.
         */
        public <T1, T2> Group<O, T1, T2> group(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) { return new Group<>(first, second); }
    }

    public record Group<O, T1, T2>(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) {
        public Codec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> function) {
            return json -> function.apply(first.field.decode(json.getAsJsonObject()), second.field.decode(json.getAsJsonObject()));
        }
    }
}
