// Stand-in for Minecraft's DamageSource: a kind and the attacker.
package net.minecraft;

public class class_1282 {
    public final String kind;
    private final class_1297 attacker;

    public class_1282(String kind, class_1297 attacker) {
        this.kind = kind;
        this.attacker = attacker;
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
