// Stand-in for Minecraft's Items: the one vanilla item the mod names, under its minecraft: id.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8725 = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("minecraft", "redstone"), new class_1792(new class_1792.class_1793()));
}
