/*
 * Adds a log step to the campfire block: a campfire starts with no log and must be given one
 * before flint and steel will light it. The two properties LOG_ON_CAMPFIRE and LOG_BLOCK are
 * appended to every state and forced off at default and placement time. Using a log item sets both
 * and stores the log id on the block entity. Sneak-using with a log present clears them and hands
 * one item back, and breaking the block drops the logged item.
 */
package com.belvirel.realisticcampfires.mixin;

import com.belvirel.realisticcampfires.duck.CampfireBlockEntityProperties;
import com.belvirel.realisticcampfires.duck.CampfireBlockProperties;
import com.belvirel.realisticcampfires.state.enums.LogType;
import com.belvirel.realisticcampfires.state.property.ModProperties;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3922;
import net.minecraft.class_3924;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3922.class)
public abstract class MixinCampfireBlock extends class_2237 implements CampfireBlockProperties {
    @Unique private static final class_2746 LOG_ON_CAMPFIRE = ModProperties.LOG_ON_CAMPFIRE;
    @Unique private static final class_2754<LogType> LOG_BLOCK = ModProperties.LOG_BLOCK;
    protected MixinCampfireBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(LOG_ON_CAMPFIRE, false).method_11657(LOG_BLOCK, LogType.AIR));
    }
    /**
     * Runs after the (boolean, int, Settings) constructor has built the states with the appended
     * properties, so the default state can set class_3922.field_17352 and LOG_ON_CAMPFIRE to
     * false.
     */
    @Inject(method = "<init>(ZILnet/minecraft/block/AbstractBlock$Settings;)V", at = @At("TAIL"))
    private void disableFireOnSetDefaultState(boolean emitsParticles, int fireDamage, class_4970.class_2251 settings, CallbackInfo ci) {
        this.method_9590(this.method_9564().method_11657(class_3922.field_17352, Boolean.FALSE).method_11657(LOG_ON_CAMPFIRE, Boolean.FALSE));
    }
    /**
     * Whatever vanilla placement chose, a new campfire starts with class_3922.field_17352 false
     * and no log.
     */
    @ModifyReturnValue(method = "getPlacementState", at = @At("RETURN"))
    private class_2680 disableFireOnGetPlacementState(class_2680 original) {
        return original.method_11657(class_3922.field_17352, Boolean.FALSE).method_11657(LOG_ON_CAMPFIRE, Boolean.FALSE);
    }
    @Inject(method = "appendProperties", at = @At("TAIL"))
    private void appendLogOnCampfireProperty(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {
        builder.method_11667(LOG_ON_CAMPFIRE);
        builder.method_11667(LOG_BLOCK);
    }
    /**
     * A log added by addLogToCampfire returns field_52422 and cancels vanilla handling. If neither
     * branch fires, vanilla onUseWithItem proceeds.
     */
    @Inject(method = "onUseWithItem", at = @At("HEAD"), cancellable = true)
    private void addAndRemoveLogFromCampfire(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        if (this.addLogToCampfire(world, player, state, pos, stack)) {
            player.method_7281(class_3468.field_17486);
            cir.setReturnValue(class_1269.field_52422);
            cir.cancel();
        }
        // addLogToCampfire succeeds only when state has no log, so after an add this check on the
        // same pre-add state is false and both branches cannot run together.
        if (player.method_5715() && this.realistic_campfires$isAbleToLightOnFire(state)) {
            // removeLog returns true only on the server, so the item grant, sound and stat run
            // only there.
            if (this.realistic_campfires$removeLog(world, player, state, pos)) {
                class_3924 campfireBlockEntity = (class_3924) world.method_8321(pos);
                // The item handed back comes from the id stored on the block entity by setLog, not
                // from the LOG_BLOCK property.
                class_1792 item = ((CampfireBlockEntityProperties) campfireBlockEntity).realistic_campfires$getLog().method_8389();
                class_1799 itemStack = new class_1799(item, 1);

                player.method_7270(itemStack);
                // Pitch is ((a - b) * 0.7 + 1) * 2 with two random floats: with a = b it is 2.0,
                // and with a = 0.9 and b = 0.1 it is (0.56 + 1) * 2 = 3.12.
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15197, class_3419.field_15248, 0.2F, ((player.method_59922().method_43057() - player.method_59922().method_43057()) * 0.7F + 1.0F) * 2.0F);
                player.method_7281(class_3468.field_17486);

                cir.setReturnValue(class_1269.field_52422);
                cir.cancel();
            }
        }
    }
    /**
     * Injected just before the super onStateReplaced call. The drop resolves LOG_BLOCK's
     * identifier in class_7923.field_41178, the same registry addLogToCampfireHelper takes item
     * ids from, and spawns one item.
     */
    @Inject(method = "onStateReplaced", at = @At(value = "INVOKE", target = "Lnet/minecraft/block/BlockWithEntity;onStateReplaced(Lnet/minecraft/block/BlockState;Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;Z)V"))
    private void dropLogWhenBroken(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved, CallbackInfo ci) {
        if (this.realistic_campfires$isAbleToLightOnFire(state)) {
            class_1792 item = class_7923.field_41178.method_63535(state.method_11654(LOG_BLOCK).asIdentifier());
            class_1799 itemStack = new class_1799(item, 1);
            class_1264.method_17349(world, pos, class_2371.method_10213(1, itemStack));
        }
    }
    /**
     * Returns false for non-log items or when a log is already present, leaving the use to the
     * sneak branch or vanilla.
     */
    @Unique
    private boolean addLogToCampfire(class_1937 world, class_1657 player, class_2680 state, class_2338 blockPos, class_1799 itemStack) {
        // Any item whose name contains "log" counts as a log
        if (itemStack.method_7909().toString().contains("log")) {
            if (this.realistic_campfires$isAbleToLightOnFire(state)) {
                return false;
            } else {
                class_3924 campfireBlockEntity = (class_3924) world.method_8321(blockPos);
                itemStack.method_7939(this.addLogToCampfireHelper(world, player, itemStack, state, blockPos, campfireBlockEntity));
                return true;
            }
        } else {
            return false;
        }
    }
    /**
     * Returns the new stack size: 16 logs become 15 for a survival player, stay 16 in creative
     * (method_7337), and a count of 0 is returned as is with no state change.
     */
    @Unique
    private int addLogToCampfireHelper(class_1937 world, class_1657 player, class_1799 itemStack, class_2680 state, class_2338 blockPos, class_3924 campfireBlockEntity) {
        int newItemStackSize = itemStack.method_7947();

        if (newItemStackSize > 0 && !this.realistic_campfires$isAbleToLightOnFire(state)) {
            // The state write, game event and stored id happen only on the server, but the count
            // is lowered on both sides.
            if (!world.method_8608()) {
                // The same registry id becomes a LogType for LOG_BLOCK here and is also stored on
                // the block entity, which sneak removal later reads.
                LogType logType = ModProperties.getLogTypeFromId(class_7923.field_41178.method_10221(itemStack.method_7909()));

                world.method_8652(blockPos, state.method_11657(ModProperties.LOG_ON_CAMPFIRE, Boolean.TRUE).method_11657(ModProperties.LOG_BLOCK, logType), 11);
                world.method_33596(null, class_5712.field_28733, blockPos);
                ((CampfireBlockEntityProperties) campfireBlockEntity).realistic_campfires$setLog(class_7923.field_41178.method_10221(itemStack.method_7909()));
            }
            if (!player.method_7337()) {
                --newItemStackSize;
            }
        }
        return newItemStackSize;
    }

    /**
     * On the client nothing changes and false is returned, so callers use the result as a
     * server-side guard.
     */
    @Override
    public boolean realistic_campfires$removeLog(class_1937 world, class_1297 entity, class_2680 state, class_2338 pos) {
        if (!world.method_8608()) {
            world.method_8652(pos, state.method_11657(ModProperties.LOG_ON_CAMPFIRE, false).method_11657(ModProperties.LOG_BLOCK, LogType.AIR), 11);
            world.method_33596(entity, class_5712.field_28733, pos);

            return true;
        }

        return false;
    }

    /**
     * True exactly when LOG_ON_CAMPFIRE is set, meaning a log has been placed; the flint mixin
     * lights the block only in that case.
     */
    @Override
    public boolean realistic_campfires$isAbleToLightOnFire(class_2680 state) {
        return state.method_11654(LOG_ON_CAMPFIRE);
    }
}
