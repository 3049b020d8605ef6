// Stand-in for Minecraft's DynamicRegistryManager: the lookup handed to NBT item coding.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
    class_5455 INSTANCE = new class_5455() {
    };
}
