package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the game's State: an owner and a value for each of its properties.
public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> values;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    protected abstract S copy(Map<class_2769<?>, Comparable<?>> values);

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(checked(property)); }

    /**
     * Takes any value and builds a new state; the game rejects a value outside the property's
     * list.
     */
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(checked(property), value);
        return copy(changed);
    }

    private class_2769<?> checked(class_2769<?> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException(owner + " has no property " + property);
        }
        return property;
    }

    @Override
    public String toString() { return owner + values.toString(); }
}
