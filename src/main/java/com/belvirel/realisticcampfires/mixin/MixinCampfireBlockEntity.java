/*
 * Adds a burn timer to the campfire block entity. While lit, each server tick increments
 * burningTicks and compares it with a limit from the CAMPFIRE_TIME dynamic registry, falling back
 * to CampfireTime.DEFAULT, while unlit ticks zero it. Rain nearby can put the fire out with a
 * chance that grows with burn time. At the limit, a log added since lighting is consumed and the
 * timer restarts; without one the fire goes out. The counter and log id persist through NBT as
 * burningTicks, logNamespace and logPath.
 */
package com.belvirel.realisticcampfires.mixin;

import com.belvirel.realisticcampfires.duck.CampfireBlockEntityProperties;
import com.belvirel.realisticcampfires.registry.ModRegistryKeys;
import com.belvirel.realisticcampfires.state.CampfireTime;
import com.belvirel.realisticcampfires.state.enums.LogType;
import com.belvirel.realisticcampfires.state.property.ModProperties;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.Optional;

import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3920;
import net.minecraft.class_3924;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_9696;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3924.class)
public abstract class MixinCampfireBlockEntity extends class_2586 implements CampfireBlockEntityProperties {
    /**
     * Server ticks since the fire was lit; zeroed by notBurningTick, by each extinguish path and
     * when a log is consumed.
     */
    @Unique private int burningTicks;
    @Unique private class_2960 log;
    /**
     * logNamespace and logPath mirror log so writeNbt can save it; they hold minecraft and air
     * until setLog runs.
     */
    @Unique private String logNamespace = "minecraft";
    @Unique private String logPath = "air";
    @Unique private boolean markedDirty = false;

    public MixinCampfireBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    /**
     * The log id is restored only when both string keys exist; otherwise it falls back to the
     * registry id of class_1802.field_8162, so log is set after any load.
     */
    @Inject(method = "readNbt", at = @At("TAIL"))
    private void readBurningTicksNbt(class_2487 nbt, class_7225.class_7874 registryLookup, CallbackInfo ci) {
        this.burningTicks = nbt.method_10550("burningTicks");

        if (nbt.method_10545("logNamespace") && nbt.method_10545("logPath")) {
            this.realistic_campfires$setLog(class_2960.method_60655(nbt.method_10558("logNamespace"), nbt.method_10558("logPath")));
        } else {
            this.realistic_campfires$setLog(class_7923.field_41178.method_10221(class_1802.field_8162));
        }
    }
    @Inject(method = "writeNbt", at = @At("TAIL"))
    private void writeBurningTicksNbt(class_2487 nbt, class_7225.class_7874 registryLookup, CallbackInfo ci) {
        nbt.method_10569("burningTicks", this.burningTicks);
        nbt.method_10582("logNamespace", this.logNamespace);
        nbt.method_10582("logPath", this.logPath);
    }
    /**
     * Replaces the first boolean local stored in litServerTick: forced true while markedDirty is
     * set, otherwise the vanilla value passes through.
     */
    @ModifyVariable(method = "litServerTick", at = @At(value = "STORE", ordinal = 0))
    private static boolean markCampfireDirty(boolean markDirty, @Local(argsOnly = true) class_3924 campfire) {
        if (((CampfireBlockEntityProperties) campfire).realistic_campfires$markedDirty()) {
            return true;
        }

        return markDirty;
    }
    @Override
    public boolean realistic_campfires$markedDirty() {
        return this.markedDirty;
    }
    @Inject(method = "litServerTick", at = @At("HEAD"))
    private static void trackTimeOnFire(class_3218 world, class_2338 pos, class_2680 state, class_3924 campfire, class_1863.class_7266<class_9696, class_3920> recipeMatchGetter, CallbackInfo ci) {
        // This is just time passing
        ((CampfireBlockEntityProperties) campfire).realistic_campfires$burningTick(world, pos, state, campfire);
    }
    /**
     * Zeroing on every unlit tick makes each lighting start a fresh burn.
     */
    @Inject(method = "unlitServerTick", at = @At("HEAD"))
    private static void resetBurningTicks(class_1937 world, class_2338 pos, class_2680 state, class_3924 campfire, CallbackInfo ci) {
        ((CampfireBlockEntityProperties) campfire).realistic_campfires$notBurningTick(world, pos, state, campfire);
    }
    @Unique
    private boolean isRainingAround(class_1937 world, class_2338 pos) {
        return world.method_8520(pos) || world.method_8520(pos.method_10095()) || world.method_8520(pos.method_10072()) || world.method_8520(pos.method_10078()) || world.method_8520(pos.method_10067());
    }
    @Override
    public void realistic_campfires$burningTick(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        if (!world.method_8608()) {
            this.burningTicks++;

            // If the registry is absent, or the lookup yields null, Optional.map leaves it empty
            // and DEFAULT's tick count becomes the limit.
            Optional<CampfireTime> time = world.method_30349().method_46759(ModRegistryKeys.CAMPFIRE_TIME).map(registry -> registry.method_63535(class_2960.method_60655("realistic-campfires", "time")));
            int numberOfTicksToExtinguish = time.map(CampfireTime::getTimeInTicks).orElse(CampfireTime.DEFAULT.getTimeInTicks());
            // markedDirty is raised on ticks up to and including the limit.
            if (this.burningTicks <= numberOfTicksToExtinguish) {
                this.markedDirty = true;
            }

            this.attemptExtinguish(numberOfTicksToExtinguish, state);
        }
    }
    /**
     * The rain chance is (burningTicks / 20) / 20 with integer division first: 0 for the first 19
     * ticks, 0.25 at 100 ticks and 1.0 from 400 ticks on, compared against a random float.
     */
    @Unique
    private void attemptExtinguish(int numberOfTicksToExtinguish, class_2680 state) {
        // Campfires in the dimension's infiniburn tag are not put out by rain
        boolean dimensionInfiniteBurn = state.method_26164(this.field_11863.method_8597().comp_654());

        // Rain falling on or next to the campfire may put it out
        if (
            !dimensionInfiniteBurn &&
            this.field_11863.method_8419() &&
            this.isRainingAround(this.field_11863, this.field_11867) &&
            this.field_11863.field_9229.method_43057() < (float) (this.burningTicks / 20) / 20
        ) {
            this.extinguish(this.field_11863, state, this.field_11867);
            this.burningTicks = 0;
        }

        // Water directly above also puts the campfire out
        class_2680 blockState = this.field_11863.method_8320(this.field_11867.method_10084());
        // Put out whenever water sits directly above, on any tick.
        if (blockState.method_27852(class_2246.field_10382)) {
            this.extinguish(this.field_11863, state, this.field_11867);
            this.burningTicks = 0;
        }

        // With LOG_BLOCK not AIR, meaning a log was added after lighting, the log is consumed and
        // the timer restarts with the lit flag left as the state had it. Without a log the fire
        // goes out.
        if (this.burningTicks >= numberOfTicksToExtinguish) {
            if (state.method_11654(ModProperties.LOG_BLOCK) != LogType.AIR) {
                this.burningTicks = 0;
                this.field_11863.method_8652(this.field_11867, state.method_11657(ModProperties.LOG_ON_CAMPFIRE, Boolean.FALSE).method_11657(ModProperties.LOG_BLOCK, LogType.AIR), 11);
            } else {
                this.extinguish(this.field_11863, state, this.field_11867);
                this.burningTicks = 0;
            }
        }
    }
    /**
     * Writes the passed state with only class_2741.field_12548 changed to false, so the log
     * properties stay as that state had them.
     */
    @Unique
    private void extinguish(class_1937 world, class_2680 state, class_2338 pos) {
        if (!world.method_8608()) {
            world.method_8444(null, 1009, pos, 0);
            world.method_8652(pos, state.method_11657(class_2741.field_12548, Boolean.FALSE), 11);
        }
    }
    @Override
    public void realistic_campfires$notBurningTick(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        this.burningTicks = 0;
    }

    /**
     * Resolves the stored id through class_7923.field_41175; MixinCampfireBlock turns the result
     * into an item with method_8389.
     */
    @Override
    public class_2248 realistic_campfires$getLog() {
        return class_7923.field_41175.method_63535(this.log);
    }

    /**
     * Keeps log and its two NBT strings in step, so writeNbt saves whatever was last set here.
     */
    @Override
    public void realistic_campfires$setLog(class_2960 logId) {
        this.log = logId;
        this.logNamespace = logId.method_12836();
        this.logPath = logId.method_12832();
    }
}
