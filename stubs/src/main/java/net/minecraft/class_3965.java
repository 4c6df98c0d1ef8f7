package net.minecraft;

// Stand-in for the game's BlockHitResult: the block hit.
public record class_3965(class_2338 pos) {
}
