// Stand-in for Minecraft's SoundEvents: the throw sound the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14873 = class_3414.method_47908(class_2960.method_60655("minecraft", "entity.snowball.throw"));
}
