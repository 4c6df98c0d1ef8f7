/*
 * Unlike the game's World, setting a block here ignores the flags, always returns true and never
 * removes a block entity, even after its block becomes air.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Stand-in for the game's World: block states and entities by position, the weather, and a record
// of the sounds, events, drops and dirty marks a test must see.
public class class_1937 {
    protected final Map<class_2338, class_2680> states = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final boolean client;
    public class_5819 field_9229 = new java.util.Random()::nextFloat;
    public boolean raining;
    public class_2874 dimension = new class_2874(new class_6862<>(Set.of()));
    public final List<Object> sounds = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();
    public final List<class_1799> dropped = new ArrayList<>();
    public final List<class_2338> markedDirty = new ArrayList<>();

    public class_1937(boolean client) { this.client = client; }

    public boolean method_8608() { return client; }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.AIR.method_9564()); }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2237 block && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = block.createBlockEntity(pos, state);
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    // The game's placement of a block: the state its placement context gives.
    public void place(class_2248 block, class_2338 pos) { method_8652(pos, block.method_9605(new class_1750(this, pos)), 11); }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public class_5455 method_30349() { return Map::of; }

    public class_2874 method_8597() { return dimension; }

    public boolean method_8419() { return raining; }

    // Rain reaches pos when it rains and no block stands above it.
    public boolean method_8520(class_2338 pos) {
        // The game also checks the biome's precipitation; this looks only at the blocks above in
        // the same column.
        return raining && states.keySet().stream().noneMatch(at -> at.x() == pos.x() && at.z() == pos.z() && at.y() > pos.y() && !method_8320(at).method_27852(class_2246.AIR));
    }

    public class_5819 method_8409() { return field_9229; }

    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) { events.add(eventId); }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) { events.add(event); }
}
