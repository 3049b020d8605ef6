// Stand-in for Minecraft's ToolMaterial: durability and attack bonus of wood.
package net.minecraft;

public final class class_9886 {
    public static final class_9886 field_52585 = new class_9886(59, 0.0f);
    public final int durability;
    public final float attackDamageBonus;

    private class_9886(int durability, float attackDamageBonus) {
        this.durability = durability;
        this.attackDamageBonus = attackDamageBonus;
    }
}
