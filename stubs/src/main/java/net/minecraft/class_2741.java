package net.minecraft;

// Stand-in for the game's Properties: the two the campfire uses.
public class class_2741 {
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2746 WATERLOGGED = class_2746.method_11825("waterlogged");
}
