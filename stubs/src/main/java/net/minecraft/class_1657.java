package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the game's PlayerEntity: uses its held stack on blocks, records what it is given,
// told and counted.
public class class_1657 extends class_1309 {
    public boolean creative;
    public final List<class_1799> given = new ArrayList<>();
    public final List<class_5250> messages = new ArrayList<>();
    public final List<Boolean> overlays = new ArrayList<>();
    public final Map<class_2960, Integer> stats = new HashMap<>();

    public class_1657(class_1937 world) { super(world); }

    // The game's use of the main-hand stack on a block: the block state first, then the item.
    public class_1269 useOn(class_2338 pos) {
        // Sneaking with an item still reaches the block; the game skips it.
        class_1269 result = world.method_8320(pos).method_55780(mainHand, world, this, class_1268.MAIN_HAND, new class_3965(pos));
        return result != class_1269.PASS_TO_DEFAULT_BLOCK_ACTION ? result : mainHand.method_7909().method_7884(new class_1838(world, this, class_1268.MAIN_HAND, mainHand, pos));
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add((class_5250) message);
        overlays.add(overlay);
    }

    public boolean method_7270(class_1799 stack) { return given.add(stack); }

    public void method_7281(class_2960 stat) { stats.merge(stat, 1, Integer::sum); }

    public boolean method_7337() { return creative; }
}
