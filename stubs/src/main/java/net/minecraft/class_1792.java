package net.minecraft;

// Stand-in for the game's Item: named by its id in the item registry.
public class class_1792 implements class_1935 {
    @Override
    public class_1792 method_8389() { return this; }

    public class_1269 method_7884(class_1838 context) { return class_1269.PASS; }

    @Override
    public String toString() { return class_7923.field_41178.method_10221(this).toString(); }
}
