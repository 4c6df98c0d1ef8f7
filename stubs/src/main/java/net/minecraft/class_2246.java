package net.minecraft;

// Stand-in for the game's Blocks: air, water, the two campfires and every log, each registered with
// an item of the same id.
public class class_2246 {
    public static final class_2248 AIR = register("air", new class_2248());
    public static final class_2248 field_10382 = register("water", new class_2248());
    /**
     * Settings are null here; the game's campfires get real settings.
     */
    public static final class_2248 field_17350 = register("campfire", new class_3922(true, 1, null));
    public static final class_2248 field_23860 = register("soul_campfire", new class_3922(false, 2, null));

    static {
        for (String wood : new String[] {"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry", "pale_oak"}) {
            register(wood + "_log", new class_2248());
            register("stripped_" + wood + "_log", new class_2248());
        }
    }

    private static class_2248 register(String path, class_2248 block) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        ((SimpleRegistry<class_1792>) class_7923.field_41178).add(id, new class_1792());
        ((SimpleRegistry<class_2248>) class_7923.field_41175).add(id, block);
        return block;
    }
}
