/*
 * When a non-player entity dies to damage whose method_5529 source is a class_1657 holding a
 * SmartSwordItem in the main hand, this hook adds to that sword's stored totals. Stored XP grows
 * by a step value picked from the victim's method_6063 value, and stored health grows by that
 * value itself. Each total changes only while its store toggle on the sword is on.
 */
package gallevel.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import gallevel.item.SmartSwordItem;

@Mixin(class_1309.class)
public abstract class MobDeathMixin {

    @Inject(method = "method_6078", at = @At("HEAD"))
    private void smartSword$onMobDeath(class_1282 damageSource, CallbackInfo ci) {
        class_1309 self = (class_1309) (Object) this;

        // Returns when the world's field_9236 flag is set, so the totals change on one side only.
        if (self.method_37908().field_9236) return;
        if (self instanceof class_1657) return;

        // Check if killer is a player
        if (!(damageSource.method_5529() instanceof class_1657 player)) return;

        // Check if player's main hand holds a smart sword
        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        if (!(mainHand.method_7909() instanceof SmartSwordItem)) return;

        if (SmartSwordItem.isStoreXP(mainHand)) {
            int xpValue = getXPValue(self);
            SmartSwordItem.setStoredXP(mainHand, SmartSwordItem.getStoredXP(mainHand) + xpValue);
        }

        if (SmartSwordItem.isStoreHealth(mainHand)) {
            // The float is cast to int, so a value of 20.5 adds 20.
            int healthValue = (int) self.method_6063();
            SmartSwordItem.setStoredHealth(mainHand, SmartSwordItem.getStoredHealth(mainHand) + healthValue);
        }
    }

    /**
     * Checks thresholds from the highest down: 150 gives 50, 30 gives 10, exactly 10 gives 5, and
     * anything below 10, including 0, gives 3.
     */
    private static int getXPValue(class_1309 entity) {
        float maxHealth = entity.method_6063();
        if (maxHealth >= 100) return 50;
        if (maxHealth >= 40) return 20;
        if (maxHealth >= 20) return 10;
        if (maxHealth >= 10) return 5;
        return 3;
    }
}
