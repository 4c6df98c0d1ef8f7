package net.minecraft;

// Stand-in for the game's DimensionType: its infiniburn tag.
public record class_2874(class_6862<class_2248> comp_654) {
}
