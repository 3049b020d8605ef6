// Stand-in for Minecraft's RegistryKeys: keys of the registries the mod names.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.ofRegistry("entity_type");
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry("item");
}
