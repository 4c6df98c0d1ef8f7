package net.minecraft;

// Stand-in for the game's ItemUsageContext: who uses which stack on which block.
public class class_1838 {
    public final class_1937 world;
    public final class_1657 player;
    private final class_1268 hand;
    private final class_1799 stack;
    public final class_2338 pos;

    public class_1838(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_2338 pos) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.pos = pos;
    }

    public class_1799 method_8041() { return stack; }

    public class_1268 method_20287() { return hand; }
}
