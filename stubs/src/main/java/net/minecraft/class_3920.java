package net.minecraft;

// Stand-in for the game's CampfireCookingRecipe, named by the campfire's tick.
public class class_3920 {
}
