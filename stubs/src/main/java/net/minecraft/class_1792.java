// Stand-in for Minecraft's Item: the settings it keeps and the hooks the mod overrides, doing nothing by default.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    public final int maxCount, maxDamage;
    public final float attackDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.attackDamage = settings.attackDamage;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /**
     * Always false here, while the game's item glints when the stack is enchanted.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
    }

    public static class class_1793 {
        int maxCount = 64, maxDamage;
        float attackDamage = 1.0f;
        class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        // Player base damage 1, plus the material's bonus and the sword's own.
        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            // The attack speed argument is ignored here, while the game turns it into an attribute
            // modifier.
            this.maxDamage = material.durability;
            this.maxCount = 1;
            this.attackDamage = 1.0f + material.attackDamageBonus + attackDamage;
            return this;
        }
    }

    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {
        };
    }
}
