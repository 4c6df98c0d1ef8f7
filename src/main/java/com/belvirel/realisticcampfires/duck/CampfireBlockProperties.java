/*
 * Duck interface that MixinCampfireBlock adds to class_3922, so callers such as
 * MixinFlintAndSteelItem can query and clear the log state.
 */
package com.belvirel.realisticcampfires.duck;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public interface CampfireBlockProperties {
    boolean realistic_campfires$removeLog(class_1937 world, class_1297 entity, class_2680 state, class_2338 pos);
    boolean realistic_campfires$isAbleToLightOnFire(class_2680 state);
}
