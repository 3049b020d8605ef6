// Stand-in for Minecraft's Drawable: type only.
package net.minecraft;

public interface class_4068 {
}
