/*
 * A thrown projectile that carries the sword's control ability. The sword's use action creates and
 * launches it. On each server tick it leaves a red and purple dust trail. On impact it passes its
 * position to SmartSwordItem.controlAndDamageAt, using whichever hand of the throwing player holds
 * a smart sword. The sword is looked up on the player when the projectile lands, so the control
 * data goes to the stack held at that moment.
 */
package gallevel.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2390;
import net.minecraft.class_3218;
import net.minecraft.class_3857;

import gallevel.SmartSword;
import gallevel.item.SmartSwordItem;

public class SmartDustProjectileEntity extends class_3857 {

    public SmartDustProjectileEntity(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Used by the sword's use action. It records the throwing entity as owner, which the collision
     * handler later reads back to find the sword.
     */
    public SmartDustProjectileEntity(class_1937 world, class_1309 owner) {
        super(SmartSword.SMART_DUST_PROJECTILE, owner, world, new class_1799(class_1802.field_8725));
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8725;
    }

    @Override
    public void method_5773() {
        // The particles are spawned only when running on a server world, one of each colour per
        // tick, at the projectile's current position.
        super.method_5773();
        // Spawn a trail of red and purple dust particles
        if (this.method_37908() instanceof class_3218 serverWorld) {
            class_2390 redEffect = new class_2390(0xFF1A1A, 1.0f);
            class_2390 purpleEffect = new class_2390(0x9900CC, 1.0f);
            serverWorld.method_65096(redEffect, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0.05, 0.05, 0.05, 0.01);
            serverWorld.method_65096(purpleEffect, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0.05, 0.05, 0.05, 0.01);
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Collision effects run on the server only. The owner must be a player holding a smart
        // sword in either hand for the effect to fire, but the projectile is removed once it has
        // hit in both cases.
        if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
            // The owner's sword triggers the control effect at the hit location
            if (this.method_24921() instanceof class_1657 player) {
                // Use the sword in the main hand, falling back to the off hand
                class_1799 sword = player.method_6047();
                if (!(sword.method_7909() instanceof SmartSwordItem)) {
                    sword = player.method_6079();
                }
                if (sword.method_7909() instanceof SmartSwordItem) {
                    SmartSwordItem.controlAndDamageAt(serverWorld, player, sword, this.method_23317(), this.method_23318(), this.method_23321());
                }
            }
            this.method_31472();
        }
    }

}
