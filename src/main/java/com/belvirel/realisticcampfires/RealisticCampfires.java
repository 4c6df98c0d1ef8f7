/*
 * Entry point of the common mod initializer: it registers the mod's registry keys through
 * ModRegistryKeys.register(), then logs a load message tagged with MODID, which also names the
 * logger.
 */
package com.belvirel.realisticcampfires;

import com.belvirel.realisticcampfires.registry.ModRegistryKeys;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RealisticCampfires implements ModInitializer {
    public static final String MODID = "realistic-campfires";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    @Override
    public void onInitialize() {
        ModRegistryKeys.register();
        LOGGER.info("Successfully loaded {} mod!", MODID);
    }
}
