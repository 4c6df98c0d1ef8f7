/*
 * Duck interface that MixinCampfireBlockEntity adds to the campfire block entity. Other code casts
 * to it to drive the per-tick burn timer, read the dirty flag, and get or set the stored log id.
 */
package com.belvirel.realisticcampfires.duck;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

public interface CampfireBlockEntityProperties {
    void realistic_campfires$burningTick(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity);
    void realistic_campfires$notBurningTick(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity);
    boolean realistic_campfires$markedDirty();
    class_2248 realistic_campfires$getLog();
    void realistic_campfires$setLog(class_2960 logId);
}
