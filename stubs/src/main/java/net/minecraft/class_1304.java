package net.minecraft;

// Stand-in for the game's EquipmentSlot.
public enum class_1304 {
    MAINHAND, OFFHAND
}
