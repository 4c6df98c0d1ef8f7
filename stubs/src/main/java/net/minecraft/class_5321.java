package net.minecraft;

// Stand-in for the game's RegistryKey: the registry's id and the value's id.
public record class_5321<T>(class_2960 registry, class_2960 value) {
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), registry);
    }
}
