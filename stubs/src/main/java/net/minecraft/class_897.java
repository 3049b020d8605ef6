// Stand-in for Minecraft's EntityRenderer: type only; nothing is rendered here.
package net.minecraft;

public class class_897<T extends class_1297> {
}
