package net.minecraft;

// Stand-in for the game's FlintAndSteelItem, in its code shape where the mod hooks it; on a block it
// cannot light it passes.
public class class_1786 extends class_1792 {
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.player;
        class_1937 world = context.world;
        class_2338 blockPos = context.pos;
        class_2680 blockState = world.method_8320(blockPos);
        if (class_3922.method_30035(blockState)) {
            world.method_8396(player, blockPos, class_3417.field_15145, class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.4F + 0.8F);
            world.method_8652(blockPos, blockState.method_11657(class_2741.field_12548, Boolean.TRUE), 11);
            world.method_33596(player, class_5712.field_28733, blockPos);
            context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
            return class_1269.field_5812;
        }
        // The game tries placing fire beside the clicked face here.
        return class_1269.PASS;
    }
}
