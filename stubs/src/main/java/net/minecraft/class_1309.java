package net.minecraft;

// Stand-in for the game's LivingEntity: the stack in its main hand.
public class class_1309 extends class_1297 {
    public class_1799 mainHand = new class_1799(class_1802.field_8162, 0);

    public class_1309(class_1937 world) { super(world); }

    public class_1799 method_6047() { return mainHand; }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.MAIN_HAND ? class_1304.MAINHAND : class_1304.OFFHAND;
    }
}
