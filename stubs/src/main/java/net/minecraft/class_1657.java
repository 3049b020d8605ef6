// Stand-in for Minecraft's PlayerEntity: inventory, experience, open screen handler; hands read the inventory.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public int experience;
    public class_1703 field_7512;

    public class_1657(class_1937 world, String name) {
        super(world, name, 20.0f);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * Only a running total grows here, while the game also advances the level and the progress
     * toward the next level.
     */
    public void method_7255(int xp) {
        experience += xp;
        System.out.println(name + " gained " + xp + " XP, total " + experience);
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_5438(inventory.method_67532());
    }

    @Override
    public class_1799 method_6079() {
        return inventory.method_5438(40);
    }

    @Override
    public String toString() {
        return super.toString() + " xp=" + experience + "\n  main: " + method_6047() + "\n  off: " + method_6079();
    }
}
