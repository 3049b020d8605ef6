// Stand-in for Minecraft's NbtList: a list of NBT elements.
package net.minecraft;

import java.util.ArrayList;
import java.util.Optional;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public Optional<class_2487> method_10602(int index) {
        // Negative indexes throw here instead of giving empty.
        return index < size() && get(index) instanceof class_2487 c ? Optional.of(c) : Optional.empty();
    }

    @Override
    public class_2499 copy() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.copy()));
        return copy;
    }
}
