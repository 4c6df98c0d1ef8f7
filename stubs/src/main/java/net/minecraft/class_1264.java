package net.minecraft;

// Stand-in for the game's ItemScatterer: the world records each stack dropped.
public class class_1264 {
    public static void method_17349(class_1937 world, class_2338 pos, class_2371<class_1799> stacks) {
        // Records the stacks; the game spawns them as item entities.
        stacks.stream().filter(stack -> stack.method_7947() > 0).forEach(world.dropped::add);
    }
}
