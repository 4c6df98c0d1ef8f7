package net.minecraft;

// Stand-in for the game's CampfireBlockEntity, in its code shape where the mod hooks it (no cooking).
public class class_3924 extends class_2586 {
    public class_3924(class_2338 pos, class_2680 state) { super(null, pos, state); }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) { super.method_11014(nbt, registries); }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) { super.method_11007(nbt, registries); }

    /**
     * Does nothing; the game's lit tick cooks the held items and marks the campfire dirty.
     */
    public static void method_31666(class_3218 world, class_2338 pos, class_2680 state, class_3924 campfire, class_1863.class_7266<class_9696, class_3920> recipeMatchGetter) {
        boolean changed = false;
        if (changed) {
            method_31663(world, pos, state);
        }
    }

    public static void method_31667(class_1937 world, class_2338 pos, class_2680 state, class_3924 campfire) {
    }
}
