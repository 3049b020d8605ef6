// Stand-in for Minecraft's NbtElement: type only.
package net.minecraft;

public interface class_2520 {
    class_2520 copy();
}
