package net.fabricmc.fabric.api.event.registry;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2378;
import net.minecraft.class_5321;

// Stand-in for Fabric API's DynamicRegistries: keeps each dynamic registry's key with its codec, for a
// server world to load.
public final class DynamicRegistries {
    private static final Map<class_5321<?>, Codec<?>> REGISTRIES = new LinkedHashMap<>();

    public static <T> void register(class_5321<? extends class_2378<T>> key, Codec<T> codec) { REGISTRIES.put(key, codec); }

    public static Map<class_5321<?>, Codec<?>> getDynamicRegistries() { return REGISTRIES; }
}
