/*
 * Defines two named properties, one of them built over the LogType enum, and maps an identifier
 * back to a LogType. The lookup compares the identifier with the identifier of each log constant
 * in turn.
 */
package com.belvirel.realisticcampfires.state.property;

import com.belvirel.realisticcampfires.state.enums.LogType;

import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2960;

public class ModProperties {
    public static final class_2746 LOG_ON_CAMPFIRE = class_2746.method_11825("log_on_campfire");
    /**
     * Built from LogType.class, so adding, removing or renaming that enum's constants affects this
     * property.
     */
    public static final class_2754<LogType> LOG_BLOCK = class_2754.method_11850("log_block", LogType.class);

    /**
     * Tests the identifier against each log constant in declaration order and returns the first
     * that is equal. For example, namespace "minecraft" with path "birch_log" fails four checks
     * and matches BIRCH_LOG on the fifth.
     */
    public static LogType getLogTypeFromId(class_2960 identifier) {
        // AIR is never tested, so its identifier, an identifier from another namespace, or any
        // unknown path falls through to the OAK_LOG default at the end.
        if (LogType.OAK_LOG.asIdentifier().equals(identifier)) {
            return LogType.OAK_LOG;
        }
        if (LogType.STRIPPED_OAK_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_OAK_LOG;
        }
        if (LogType.SPRUCE_LOG.asIdentifier().equals(identifier)) {
            return LogType.SPRUCE_LOG;
        }
        if (LogType.STRIPPED_SPRUCE_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_SPRUCE_LOG;
        }
        if (LogType.BIRCH_LOG.asIdentifier().equals(identifier)) {
            return LogType.BIRCH_LOG;
        }
        if (LogType.STRIPPED_BIRCH_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_BIRCH_LOG;
        }
        if (LogType.JUNGLE_LOG.asIdentifier().equals(identifier)) {
            return LogType.JUNGLE_LOG;
        }
        if (LogType.STRIPPED_JUNGLE_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_JUNGLE_LOG;
        }
        if (LogType.ACACIA_LOG.asIdentifier().equals(identifier)) {
            return LogType.ACACIA_LOG;
        }
        if (LogType.STRIPPED_ACACIA_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_ACACIA_LOG;
        }
        if (LogType.DARK_OAK_LOG.asIdentifier().equals(identifier)) {
            return LogType.DARK_OAK_LOG;
        }
        if (LogType.STRIPPED_DARK_OAK_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_DARK_OAK_LOG;
        }
        if (LogType.MANGROVE_LOG.asIdentifier().equals(identifier)) {
            return LogType.MANGROVE_LOG;
        }
        if (LogType.STRIPPED_MANGROVE_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_MANGROVE_LOG;
        }
        if (LogType.CHERRY_LOG.asIdentifier().equals(identifier)) {
            return LogType.CHERRY_LOG;
        }
        if (LogType.STRIPPED_CHERRY_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_CHERRY_LOG;
        }
        if (LogType.PALE_OAK_LOG.asIdentifier().equals(identifier)) {
            return LogType.PALE_OAK_LOG;
        }
        // This is the last explicit check; a constant added to LogType has no branch here and maps
        // to OAK_LOG.
        if (LogType.STRIPPED_PALE_OAK_LOG.asIdentifier().equals(identifier)) {
            return LogType.STRIPPED_PALE_OAK_LOG;
        }
        // This is the fallback for unmatched input, so a caller cannot tell a real oak log from an
        // unrecognised identifier, since both return OAK_LOG.
        return LogType.OAK_LOG;
    }
}
