package net.minecraft;

// Stand-in for the game's ServerRecipeManager and its MatchGetter.
public class class_1863 {
    public interface class_7266<I, T> {}
}
