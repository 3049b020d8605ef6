// Stand-in for Minecraft's LivingEntity: health; damage to 0 calls method_6078 (onDeath) and removes it; hurt immunity as in the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    protected float health, maxHealth, lastDamageTaken;
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1937 world, String name, float maxHealth) {
        super(null, world);
        this.name = name;
        this.health = this.maxHealth = maxHealth;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) return false;
        float dealt = amount;
        // Within the first 10 of the 20 immunity ticks only the part above the last hit lands.
        if (field_6008 > 10) {
            if (amount <= lastDamageTaken) return false;
            dealt = amount - lastDamageTaken;
        } else {
            field_6008 = 20;
        }
        lastDamageTaken = amount;
        health = Math.max(0, health - dealt);
        System.out.println(name + " took " + dealt + " damage, health " + health);
        // Unlike the game, death here discards the entity at once, with no dying ticks before
        // removal.
        if (health <= 0) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {
        System.out.println(name + " died");
        method_31472();
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    public float method_6063() {
        return maxHealth;
    }

    public float method_6032() {
        return health;
    }

    public void method_6025(float amount) {
        if (!method_5805()) return;
        health = Math.min(maxHealth, health + amount);
        System.out.println(name + " healed " + amount + ", health " + health);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public class_1799 method_6047() {
        return class_1799.field_8037;
    }

    public class_1799 method_6079() {
        return class_1799.field_8037;
    }

    public boolean method_6092(class_1293 effect) {
        // An effect of the same type is replaced outright, while the game keeps the stronger
        // amplifier or longer duration.
        effects.removeIf(e -> e.effect.value() == effect.effect.value());
        return effects.add(effect);
    }

    @Override
    public String toString() {
        return super.toString() + " health=" + health + "/" + maxHealth + " effects=" + effects;
    }
}
