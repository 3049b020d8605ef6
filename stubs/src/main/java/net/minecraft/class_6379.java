// Stand-in for Minecraft's Selectable: type only.
package net.minecraft;

public interface class_6379 {
}
