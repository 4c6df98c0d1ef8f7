package net.minecraft;

import java.util.Map;
import java.util.Optional;

// Stand-in for the game's DynamicRegistryManager: a world's dynamic registries by key.
public interface class_5455 {
    Map<class_5321<?>, class_2378<?>> registries();

    default <E> Optional<class_2378<E>> method_46759(class_5321<? extends class_2378<? extends E>> key) {
        return Optional.ofNullable((class_2378<E>) registries().get(key));
    }
}
