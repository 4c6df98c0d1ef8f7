/*
 * Enumerates AIR and the log and stripped-log kinds. Each constant carries one lowercase name that
 * serves as its string form, as the result of method_15434 and as the path of an identifier in the
 * "minecraft" namespace.
 */
package com.belvirel.realisticcampfires.state.enums;

import net.minecraft.class_2960;
import net.minecraft.class_3542;

public enum LogType implements class_3542 {
    /**
     * AIR is the only constant that ModProperties.getLogTypeFromId never returns.
     */
    AIR("air"),
    OAK_LOG("oak_log"),
    STRIPPED_OAK_LOG("stripped_oak_log"),
    SPRUCE_LOG("spruce_log"),
    STRIPPED_SPRUCE_LOG("stripped_spruce_log"),
    BIRCH_LOG("birch_log"),
    STRIPPED_BIRCH_LOG("stripped_birch_log"),
    JUNGLE_LOG("jungle_log"),
    STRIPPED_JUNGLE_LOG("stripped_jungle_log"),
    ACACIA_LOG("acacia_log"),
    STRIPPED_ACACIA_LOG("stripped_acacia_log"),
    DARK_OAK_LOG("dark_oak_log"),
    STRIPPED_DARK_OAK_LOG("stripped_dark_oak_log"),
    MANGROVE_LOG("mangrove_log"),
    STRIPPED_MANGROVE_LOG("stripped_mangrove_log"),
    CHERRY_LOG("cherry_log"),
    STRIPPED_CHERRY_LOG("stripped_cherry_log"),
    PALE_OAK_LOG("pale_oak_log"),
    STRIPPED_PALE_OAK_LOG("stripped_pale_oak_log");


    /**
     * Single source for toString, method_15434 and asIdentifier, so changing a constant's string
     * changes all three at once.
     */
    private final String name;

    LogType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public String method_15434() {
        return this.name;
    }

    /**
     * For example, SPRUCE_LOG yields namespace "minecraft" with path "spruce_log"; AIR also yields
     * an identifier, with path "air".
     */
    public class_2960 asIdentifier() {
        return class_2960.method_60655("minecraft", this.name);
    }
}
