package net.minecraft;

// Stand-in for the game's CampfireBlock, in its code shape where the mod hooks it (no cooking).
public class class_3922 extends class_2237 {
    public static final class_2746 field_17352 = class_2741.field_12548;
    public static final class_2746 WATERLOGGED = class_2741.WATERLOGGED;

    /**
     * Both arguments are ignored; the game's campfire keeps them for particles and fire damage.
     */
    public class_3922(boolean emitsParticles, int fireDamage, class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_17352, Boolean.TRUE).method_11657(WATERLOGGED, Boolean.FALSE));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_17352, WATERLOGGED); }

    @Override
    public class_2680 method_9605(class_1750 context) {
        boolean water = context.world.method_8320(context.pos).method_27852(class_2246.field_10382);
        return this.method_9564().method_11657(WATERLOGGED, water).method_11657(field_17352, !water);
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Always passes; the game's campfire first tries to place a held cookable item on itself.
        return class_1269.PASS_TO_DEFAULT_BLOCK_ACTION;
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!state.method_27852(newState.method_26204())) {
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    public static boolean method_30035(class_2680 state) {
        return state.method_26204() instanceof class_3922 && !state.method_11654(WATERLOGGED) && !state.method_11654(field_17352);
    }

    @Override
    public class_2586 createBlockEntity(class_2338 pos, class_2680 state) { return new class_3924(pos, state); }
}
