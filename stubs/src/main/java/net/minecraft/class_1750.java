package net.minecraft;

// Stand-in for the game's ItemPlacementContext.
public class class_1750 extends class_1838 {
    public class_1750(class_1937 world, class_2338 pos) { super(world, null, class_1268.MAIN_HAND, null, pos); }
}
