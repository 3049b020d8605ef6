// Stand-in for Minecraft's TextRenderer: type only; DrawContext paints text with AWT's font.
package net.minecraft;

public class class_327 {
}
