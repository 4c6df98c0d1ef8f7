package net.minecraft;

// Stand-in for the game's BlockEntity: its world and position, saved to NBT and read back.
public abstract class class_2586 {
    protected class_1937 field_11863;
    protected final class_2338 field_11867;

    /**
     * Type and state are ignored; the game's block entity keeps both.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.field_11867 = pos; }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    }

    public class_2487 createNbt() {
        class_2487 nbt = new class_2487();
        method_11007(nbt, null);
        return nbt;
    }

    public void read(class_2487 nbt) { method_11014(nbt, null); }

    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) { world.markedDirty.add(pos); }
}
