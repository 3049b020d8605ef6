// Stand-in for Minecraft's Slot: one index of an inventory at a screen position.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    public final int index, x, y;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public void method_53512(class_1799 stack) {
        inventory.method_5447(index, stack);
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    /**
     * Does nothing here, while the game's slot marks its inventory dirty.
     */
    public void method_7668() {
    }
}
