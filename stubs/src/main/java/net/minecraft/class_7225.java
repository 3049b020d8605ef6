// Stand-in for Minecraft's RegistryWrapper: only the WrapperLookup type is used.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
