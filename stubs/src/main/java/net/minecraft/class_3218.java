package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;

// Stand-in for the game's ServerWorld: ticks its campfires and loads its dynamic registries from a
// data-pack folder.
public class class_3218 extends class_1937 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    // Each registry registered with DynamicRegistries takes data/<ns>/<registry ns>/<registry path>/<name>.json
    // as entry <ns>:<name>; a file its codec refuses fails the load.
    public class_3218(Path dataPack) throws IOException {
        super(false);
        for (var registry : DynamicRegistries.getDynamicRegistries().entrySet()) {
            SimpleRegistry<Object> entries = new SimpleRegistry<>(null);
            registries.put(registry.getKey(), entries);
            class_2960 id = registry.getKey().value();
            try (Stream<Path> files = dataPack == null ? Stream.empty() : Files.walk(dataPack.resolve("data"))) {
                for (Path file : files.filter(path -> path.getParent().endsWith(Path.of(id.method_12836(), id.method_12832())) && path.toString().endsWith(".json")).toList()) {
                    class_2960 entry = class_2960.method_60655(dataPack.resolve("data").relativize(file).getName(0).toString(), file.getFileName().toString().replace(".json", ""));
                    try (Reader reader = Files.newBufferedReader(file)) {
                        entries.add(entry, registry.getValue().parse(new JsonParser().parse(reader)));
                    } catch (RuntimeException e) {
                        throw new IllegalStateException("Failed to load " + entry + ": " + e.getMessage(), e);
                    }
                }
            }
        }
    }

    @Override
    public class_5455 method_30349() { return () -> registries; }

    // A server tick: each campfire entity ticks lit or unlit as its block state is.
    public void tick() {
        // Every block entity is taken as a campfire, so any other kind throws here; the game ticks
        // each through its own ticker.
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = method_8320(blockEntity.field_11867);
            if (state.method_11654(class_3922.field_17352)) {
                class_3924.method_31666(this, blockEntity.field_11867, state, (class_3924) blockEntity, null);
            } else {
                class_3924.method_31667(this, blockEntity.field_11867, state, (class_3924) blockEntity);
            }
        }
    }
}
