package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

// Stand-in for the game's StateManager: its default state takes each property's first value.
public class class_2689<O, S extends class_2688<O, S>> {
    private final S defaultState;

    private class_2689(S defaultState) { this.defaultState = defaultState; }

    public S method_11664() { return defaultState; }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();

        /**
         * A property added twice is silently kept once; the game's builder throws for a duplicate.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                values.put(property, property.values.get(0));
            }
            return this;
        }

        public class_2689<O, S> build(Function<Map<class_2769<?>, Comparable<?>>, S> factory) { return new class_2689<>(factory.apply(values)); }
    }
}
