// Stand-in for Minecraft's Formatting: the constants the mod uses, with their colours.
package net.minecraft;

public enum class_124 {
    field_1054(0xFFFF55), field_1056(-1), field_1060(0x55FF55), field_1061(0xFF5555), field_1063(0x555555),
    field_1065(0xFFAA00), field_1075(0x55FFFF), field_1076(0xFF55FF), field_1077(0x00AA00), field_1078(0x5555FF),
    field_1079(0xAA0000), field_1080(0xAAAAAA);

    public final int color;

    class_124(int color) {
        this.color = color;
    }
}
