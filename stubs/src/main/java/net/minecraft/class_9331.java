// Stand-in for Minecraft's ComponentType: a data component's id.
package net.minecraft;

public class class_9331<T> {
    public final String id;

    public class_9331(String id) {
        this.id = id;
    }
}
