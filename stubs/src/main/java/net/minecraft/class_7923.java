package net.minecraft;

// Stand-in for the game's Registries: blocks and items, air the default of each.
public class class_7923 {
    public static final class_2378<class_2248> field_41175 = new SimpleRegistry<>(class_2960.method_60655("minecraft", "air"));
    public static final class_2378<class_1792> field_41178 = new SimpleRegistry<>(class_2960.method_60655("minecraft", "air"));
}
