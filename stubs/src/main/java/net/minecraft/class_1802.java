package net.minecraft;

// Stand-in for the game's Items: air and flint and steel (Blocks registers the others).
public class class_1802 {
    public static final class_1792 field_8162 = class_2246.AIR.method_8389();
    public static final class_1792 FLINT_AND_STEEL = new class_1786();

    static {
        ((SimpleRegistry<class_1792>) class_7923.field_41178).add(class_2960.method_60655("minecraft", "flint_and_steel"), FLINT_AND_STEEL);
    }
}
