package net.minecraft;

// Stand-in for the game's SoundEvents: flint and steel's and the pickup sound.
public class class_3417 {
    public static final class_3414 field_15145 = new class_3414();
    public static final class_3414 field_15197 = new class_3414();
}
