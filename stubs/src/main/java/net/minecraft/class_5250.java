package net.minecraft;

// Stand-in for the game's MutableText: a literal string and its formatting.
public class class_5250 implements class_2561 {
    public final String string;
    public class_124 formatting;

    public class_5250(String string) { this.string = string; }

    public class_5250 method_27692(class_124 formatting) {
        // Replaces any earlier formatting; the game's merges them.
        this.formatting = formatting;
        return this;
    }
}
