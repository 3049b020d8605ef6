// Stand-in for Minecraft's TooltipDisplayComponent: type only.
package net.minecraft;

public final class class_10712 {
    public static final class_10712 DEFAULT = new class_10712();
}
