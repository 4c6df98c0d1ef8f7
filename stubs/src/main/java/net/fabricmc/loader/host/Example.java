package net.fabricmc.loader.host;

import net.fabricmc.api.EnvType;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

// The example: starts the game with the mod, makes a server world, places a campfire and prints its state.
public final class Example {
    public static void main(String[] args) throws Exception {
        Host.start(EnvType.SERVER);
        class_3218 world = new class_3218(null);
        world.place(class_2246.field_17350, new class_2338(0, 64, 0));
        System.out.println(world.method_8320(new class_2338(0, 64, 0)));
    }
}
