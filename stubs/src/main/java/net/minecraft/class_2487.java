package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the game's NbtCompound: named ints and strings.
public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * A string under the key throws here, where the game's compound gives 0.
     */
    public int method_10550(String key) { return (int) values.getOrDefault(key, 0); }

    public boolean method_10545(String key) { return values.containsKey(key); }

    public String method_10558(String key) { return (String) values.getOrDefault(key, ""); }

    public void method_10569(String key, int value) { values.put(key, value); }

    public void method_10582(String key, String value) { values.put(key, value); }
}
