package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the game's registries: entries by id, with a default entry or none.
public class SimpleRegistry<T> implements class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final class_2960 defaultId;

    public SimpleRegistry(class_2960 defaultId) { this.defaultId = defaultId; }

    public void add(class_2960 id, T entry) { entries.put(id, entry); }

    @Override
    public class_2960 method_10221(T entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(defaultId);
    }

    @Override
    public T method_63535(class_2960 id) { return entries.getOrDefault(id, entries.get(defaultId)); }
}
