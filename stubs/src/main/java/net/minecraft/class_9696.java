package net.minecraft;

// Stand-in for the game's SingleStackRecipeInput, named by the campfire's tick.
public class class_9696 {
}
