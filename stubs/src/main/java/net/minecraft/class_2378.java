package net.minecraft;

// Stand-in for the game's Registry: entries by id.
public interface class_2378<T> {
    class_2960 method_10221(T entry);

    T method_63535(class_2960 id);
}
