package net.minecraft;

// Stand-in for the game's ActionResult: the answers the mod and the stand-in give.
public enum class_1269 {
    field_5812, field_52422, field_5814, PASS, PASS_TO_DEFAULT_BLOCK_ACTION
}
