/*
 * Makes flint and steel refuse to light a campfire until a log is on it. The handler runs just
 * before vanilla's canBeLit check and always cancels for the block types class_2246.field_17350
 * and field_23860, so vanilla lighting never runs for them. With a log present,
 * updateCampfireProperties lights the block and spends the log. Without one, the player gets a
 * message unless the block is already lit.
 */
package com.belvirel.realisticcampfires.mixin;

import com.belvirel.realisticcampfires.duck.CampfireBlockProperties;
import com.belvirel.realisticcampfires.state.enums.LogType;
import com.belvirel.realisticcampfires.state.property.ModProperties;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1786;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1786.class)
public class MixinFlintAndSteelItem {
    @Inject(method = "useOnBlock", at = @At(value = "INVOKE", target = "Lnet/minecraft/block/CampfireBlock;canBeLit(Lnet/minecraft/block/BlockState;)Z"), cancellable = true)
    private void checkIfCampfireIsAbleToLight(class_1838 context, CallbackInfoReturnable<class_1269> cir, @Local class_1937 world, @Local class_1657 player, @Local class_2680 state, @Local class_2338 blockPos) {
        if (state.method_27852(class_2246.field_17350) || state.method_27852(class_2246.field_23860)) {
            // The cast relies on MixinCampfireBlock adding CampfireBlockProperties to class_3922,
            // which these blocks must be instances of.
            if (((CampfireBlockProperties) state.method_26204()).realistic_campfires$isAbleToLightOnFire(state)) {
                updateCampfireProperties(context, world, player, state, blockPos);

                cir.setReturnValue(class_1269.field_5812);
                cir.cancel();
            } else {
                if (!state.method_11654(class_2741.field_12548)) {
                    player.method_7353(class_2561.method_43470("You need to place a log onto the campfire before you can light it!").method_27692(class_124.field_1061), true);
                }

                // field_5814 is returned for a log-less campfire whether lit or not, and vanilla
                // handling is skipped.
                cir.setReturnValue(class_1269.field_5814);
                cir.cancel();
            }
        }
    }
    /**
     * Lighting clears LOG_ON_CAMPFIRE and sets LOG_BLOCK to AIR, so the lighting log is spent.
     * Only a log added afterwards appears in LOG_BLOCK for the block entity to consume at the time
     * limit. Durability drops by 1 only when player is non-null.
     */
    @Unique
    private void updateCampfireProperties(class_1838 context, class_1937 world, class_1657 player, class_2680 state, class_2338 blockPos) {
        world.method_8396(player, blockPos, class_3417.field_15145, class_3419.field_15245, 1.0F, world.method_8409().method_43057() * 0.4F + 0.8F);

        // THIS ADDS THE ACTUAL FIRE TO THE BLOCK
        world.method_8652(blockPos, state.method_11657(class_2741.field_12548, Boolean.TRUE).method_11657(ModProperties.LOG_ON_CAMPFIRE, Boolean.FALSE).method_11657(ModProperties.LOG_BLOCK, LogType.AIR), 11);
        if (player != null) {
            context.method_8041().method_7970(1, player, class_1309.method_56079(context.method_20287()));
        }

        world.method_33596(player, class_5712.field_28733, blockPos);
    }
}
