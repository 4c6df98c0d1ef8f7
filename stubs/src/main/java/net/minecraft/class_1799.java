package net.minecraft;

// Stand-in for the game's ItemStack: an item, a count and the damage taken.
public final class class_1799 {
    private final class_1792 item;
    private int count;
    public int damage;

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return count > 0 ? item : class_1802.field_8162; }

    public int method_7947() { return count; }

    public void method_7939(int count) { this.count = count; }

    /**
     * The game also breaks the stack at full damage.
     */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) { damage += amount; }
}
