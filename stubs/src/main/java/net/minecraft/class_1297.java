package net.minecraft;

// Stand-in for the game's Entity: its world, position, random and sneaking flag.
public class class_1297 {
    protected final class_1937 world;
    private final class_5819 random = new java.util.Random()::nextFloat;
    public double x, y, z;
    public boolean sneaking;

    public class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public class_5819 method_59922() { return random; }

    public boolean method_5715() { return sneaking; }
}
