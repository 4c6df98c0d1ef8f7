package net.minecraft;

// Stand-in for the game's GameEvent: the block-change event.
public class class_5712 {
    public static final class_5712 field_28733 = new class_5712();
}
