package net.minecraft;

import java.util.Set;

// Stand-in for the game's TagKey, carrying the entries the tag holds.
public record class_6862<T>(Set<T> values) {
}
