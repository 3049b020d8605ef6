// Stand-in for Minecraft's ItemEntity: a dropped stack.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack;

    public class_1542(class_1937 world, class_1799 stack) {
        // Type is null here; Minecraft's ItemEntity uses EntityType.ITEM.
        super(null, world);
        this.name = "item";
        this.width = this.height = 0.25f;
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    @Override
    public String toString() {
        return super.toString() + " stack=" + stack;
    }
}
