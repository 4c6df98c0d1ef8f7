/*
 * Client-only initializer; onInitializeClient has an empty body, so nothing is set up on the
 * client here.
 */
package com.belvirel.realisticcampfires;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RealisticCampfiresClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}
