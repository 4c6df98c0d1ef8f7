package net.minecraft;

// Stand-in for the game's Block: its state manager, default state, placement state and item.
public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    /**
     * Takes no settings, unlike the game's Block.
     */
    public class_2248() {
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        this.method_9515(builder);
        this.field_10647 = builder.build(values -> new class_2680(this, values));
        this.method_9590(this.field_10647.method_11664());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public final class_2680 method_9564() { return defaultState; }

    public class_2689<class_2248, class_2680> method_9595() { return field_10647; }

    public class_2680 method_9605(class_1750 context) { return defaultState; }

    @Override
    public class_1792 method_8389() { return class_7923.field_41178.method_63535(class_7923.field_41175.method_10221(this)); }

    @Override
    public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
