// Stand-in for Minecraft's StatusEffects: the two effects the mod applies.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5909 = class_6880.of(new class_1291("slowness"));
    public static final class_6880<class_1291> field_5912 = class_6880.of(new class_1291("glowing"));
}
