package net.minecraft;

// Stand-in for the game's Formatting: the colour the mod uses.
public enum class_124 {
    field_1061
}
