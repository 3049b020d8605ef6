// Stand-in for Minecraft's Element: type only.
package net.minecraft;

public interface class_364 {
}
