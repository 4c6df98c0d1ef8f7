package net.minecraft;

// Stand-in for the game's SoundEvent.
public class class_3414 {
}
