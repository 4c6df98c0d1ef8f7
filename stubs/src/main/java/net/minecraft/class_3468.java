package net.minecraft;

// Stand-in for the game's Stats: the campfire-interaction stat.
public class class_3468 {
    public static final class_2960 field_17486 = class_2960.method_60655("minecraft", "interact_with_campfire");
}
