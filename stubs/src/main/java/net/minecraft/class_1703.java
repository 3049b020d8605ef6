// Stand-in for Minecraft's ScreenHandler: slots, properties and insertItem as the game's.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_3917<?> type;
    public final int syncId;
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    public final List<class_3913> properties = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 delegate) {
        properties.add(delegate);
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public void method_7595(class_1657 player) {
    }

    // First tops up matching stacks over the range, then fills the first empty slot.
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int k = 0; k < end - start && !stack.method_7960(); k++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - k : start + k);
            class_1799 held = slot.method_7677();
            if (!held.method_7960() && class_1799.method_31577(held, stack)) {
                // The game also caps this merge by the slot's own limit.
                int add = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                if (add > 0) {
                    held.method_7933(add);
                    stack.method_7934(add);
                    moved = true;
                }
            }
        }
        for (int k = 0; k < end - start && !stack.method_7960(); k++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - k : start + k);
            // The game also requires the slot to accept the stack first, and this stub skips that
            // check.
            if (!slot.method_7681()) {
                class_1799 put = stack.method_7972();
                int n = Math.min(stack.method_7947(), stack.method_7914());
                put.method_7934(put.method_7947() - n);
                slot.method_53512(put);
                stack.method_7934(n);
                return true;
            }
        }
        return moved;
    }
}
