/*
 * Menu that links a sword's nine-slot grid with the player's 36 inventory slots and exposes nine
 * sword values as synced properties. Slots are added in a fixed order: indices 0–8 for the grid,
 * 9–35 for the main inventory and 36–44 for the hotbar, and method_7601 depends on that order. One
 * constructor wraps a real sword stack, loading its inventory and reading values live from it. The
 * other, for the client, starts from an empty stack, a blank inventory and a plain class_3919.
 * When the menu is closed on the side where field_9236 is false, the grid's contents are written
 * back into the sword.
 */
package gallevel.screen;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import gallevel.SmartSword;
import gallevel.item.SmartSwordItem;

public class SmartSwordScreenHandler extends class_1703 {

    private final class_1277 swordInventory;
    private final class_3913 propertyDelegate;
    private final class_1661 playerInventory;
    private final class_1799 swordStack;

    // Property indices
    public static final int PROP_TIER = 0;
    public static final int PROP_STORED_XP = 1;
    public static final int PROP_STORED_HEALTH = 2;
    public static final int PROP_STORE_XP = 3;
    public static final int PROP_STORE_HEALTH = 4;
    public static final int PROP_SHARPNESS = 5;
    public static final int PROP_FIRE_ASPECT = 6;
    public static final int PROP_LOOTING = 7;
    public static final int PROP_LEECH_UNLOCKED = 8;
    public static final int PROP_COUNT = 9;

    // Client-side constructor
    public SmartSwordScreenHandler(int syncId, class_1661 playerInventory) {
        // Starts with an empty placeholder stack and zeroed properties, which get filled from the
        // properties registered in the shared constructor.
        this(syncId, playerInventory, class_1799.field_8037, new class_1277(SmartSwordItem.INVENTORY_SIZE), new class_3919(PROP_COUNT));
    }

    // Constructor for an existing sword stack
    public SmartSwordScreenHandler(int syncId, class_1661 playerInventory, class_1799 stack) {
        // Loads the grid from the stack using the player's method_56673 lookup, and builds a
        // delegate that reads the same stack on every call.
        this(syncId, playerInventory, stack,
                SmartSwordItem.loadInventory(stack, playerInventory.field_7546.method_56673()),
                createPropertyDelegate(stack));
    }

    // Shared constructor
    private SmartSwordScreenHandler(int syncId, class_1661 playerInventory, class_1799 swordStack,
                                     class_1277 swordInventory, class_3913 propertyDelegate) {
        super(SmartSword.SCREEN_HANDLER_TYPE, syncId);
        this.playerInventory = playerInventory;
        this.swordInventory = swordInventory;
        this.propertyDelegate = propertyDelegate;
        this.swordStack = swordStack;

        // Sword slots (3x3 grid at top)
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Slot index col + row*3 runs row by row. For example, row 1, col 2 is index 5 at
                // (44, 36), the position SmartSwordScreen frames.
                this.method_7621(new class_1735(swordInventory, col + row * 3, 8 + col * 18, 18 + row * 18) {
                    // The sword can't be stored inside itself (a hotbar-key swap would try).
                    @Override
                    public boolean method_7680(class_1799 stack) {
                        // Uses a reference comparison, so only the exact held stack object is
                        // refused. A different SmartSwordItem stack can still go in.
                        return stack != swordStack;
                    }
                });
            }
        }

        // Player inventory
        int playerInvY = 100;
        int hotbarY = 158;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Maps main-inventory indices 9–35 in rows of nine. For example, row 2, col 4 uses
                // player inventory index 31, and the menu gives it slot 31 as well.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, playerInvY + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, hotbarY) {
                // The held sword stays put while its menu is open: moving it would empty this
                // stack, and its drops would not be saved.
                @Override
                public boolean method_7674(class_1657 player) {
                    // Compares by reference against the held stack. Only the hotbar slot holding
                    // that very object refuses pickup, and the other hotbar slots behave normally.
                    return this.method_7677() != swordStack;
                }
            });
        }

        // Registers the delegate so its nine values are sent to the client copy of this menu.
        this.method_17360(propertyDelegate);
    }

    private static class_3913 createPropertyDelegate(class_1799 stack) {
        return new class_3913() {
            @Override
            public int method_17390(int index) {
                // Every read recomputes from the stack, so values changed on the stack show up at
                // the next sync without extra bookkeeping. Booleans become 1 or 0, and an unknown
                // index gives 0.
                return switch (index) {
                    case PROP_TIER -> SmartSwordItem.getTier(stack);
                    case PROP_STORED_XP -> SmartSwordItem.getStoredXP(stack);
                    case PROP_STORED_HEALTH -> SmartSwordItem.getStoredHealth(stack);
                    case PROP_STORE_XP -> SmartSwordItem.isStoreXP(stack) ? 1 : 0;
                    case PROP_STORE_HEALTH -> SmartSwordItem.isStoreHealth(stack) ? 1 : 0;
                    case PROP_SHARPNESS -> SmartSwordItem.getSharpnessLevel(stack);
                    case PROP_FIRE_ASPECT -> SmartSwordItem.hasFireAspect(stack) ? 1 : 0;
                    case PROP_LOOTING -> SmartSwordItem.getLootingLevel(stack);
                    case PROP_LEECH_UNLOCKED -> SmartSwordItem.isLeechUnlocked(stack) ? 1 : 0;
                    default -> 0;
                };
            }

            @Override
            public void method_17391(int index, int value) {
                // Values are read from the stack; writes are ignored
            }

            @Override
            public int method_17389() {
                return PROP_COUNT;
            }
        };
    }

    /**
     * Each getter goes through the delegate. On the client it returns the last value received, and
     * booleans are true for any non-zero value.
     */
    public int getTier() {
        return propertyDelegate.method_17390(PROP_TIER);
    }

    public int getStoredXP() {
        return propertyDelegate.method_17390(PROP_STORED_XP);
    }

    public int getStoredHealth() {
        return propertyDelegate.method_17390(PROP_STORED_HEALTH);
    }

    public boolean isStoreXP() {
        return propertyDelegate.method_17390(PROP_STORE_XP) != 0;
    }

    public boolean isStoreHealth() {
        return propertyDelegate.method_17390(PROP_STORE_HEALTH) != 0;
    }

    public int getSharpnessLevel() {
        return propertyDelegate.method_17390(PROP_SHARPNESS);
    }

    public boolean hasFireAspect() {
        return propertyDelegate.method_17390(PROP_FIRE_ASPECT) != 0;
    }

    public int getLootingLevel() {
        return propertyDelegate.method_17390(PROP_LOOTING);
    }

    public boolean isLeechUnlocked() {
        return propertyDelegate.method_17390(PROP_LEECH_UNLOCKED) != 0;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Stays open only while the same stack object is still in the main hand or the off hand
        // and is not empty. A copy of the sword in the hand does not count.
        if (swordStack.method_7960()) return false;
        return player.method_6047() == swordStack || player.method_6079() == swordStack;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        // Shift-click transfer. An item from a grid slot goes to the player slots, scanning from
        // the end because of the true flag. For example, shift-clicking grid slot 3 tries slots 44
        // down to 9. Any other slot goes into the grid, slots 0 to 8. When nothing can move, the
        // method returns the empty stack so the caller stops; otherwise it returns a copy of the
        // stack as it was before.
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            itemStack = slotStack.method_7972();
            if (slotIndex < SmartSwordItem.INVENTORY_SIZE) {
                // Treats the first INVENTORY_SIZE slots as the grid, which matches the nine grid
                // slots added above.
                if (!this.method_7616(slotStack, SmartSwordItem.INVENTORY_SIZE, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else {
                if (!this.method_7616(slotStack, 0, SmartSwordItem.INVENTORY_SIZE, false)) {
                    return class_1799.field_8037;
                }
            }
            // If the stack was fully moved, the slot is cleared. A partial move keeps what is left
            // and marks the slot changed with method_7668.
            if (slotStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return itemStack;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Saves only where field_9236 is false and only into a stack that is still a non-empty
        // SmartSwordItem. The client's placeholder stack never passes this check. Items placed in
        // the grid reach the sword only through this save on close.
        if (!player.method_37908().field_9236 && !swordStack.method_7960()
                && swordStack.method_7909() instanceof SmartSwordItem) {
            SmartSwordItem.saveInventory(swordStack, swordInventory, player.method_56673());
        }
    }
}
