/*
 * Client-side screen for SmartSwordScreenHandler, made up of a 3x3 sword grid, the player
 * inventory and eight action buttons. method_25426 creates the buttons, and each click sends one
 * SmartSwordActionPayload code. Every tick, method_37432 relabels the buttons and enables or
 * disables them from the handler's property getters, so it relies on method_25426 having filled
 * the button fields first. method_2389 draws the panel and slot frames at the same coordinates the
 * handler gives its slots. method_2388 draws the title and the tier, XP and HP text over them.
 */
package gallevel.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

import gallevel.item.SmartSwordItem;
import gallevel.network.SmartSwordActionPayload;

@Environment(EnvType.CLIENT)
public class SmartSwordScreen extends class_465<SmartSwordScreenHandler> {

    private class_4185 toggleXPButton;
    private class_4185 toggleHealthButton;
    private class_4185 emptyXPButton;
    private class_4185 upgradeTierButton;
    private class_4185 buySharpnessButton;
    private class_4185 buyFireAspectButton;
    private class_4185 buyLootingButton;
    private class_4185 unlockLeechButton;

    public SmartSwordScreen(SmartSwordScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // Widen GUI to fit buttons on right side
        this.field_2792 = 256;
        this.field_2779 = 186;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centres the panel. A 480x270 screen puts its corner at (112, 42). method_2389 repeats
        // this formula, so the two must stay the same.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // The left column spans x+80 to x+160, clear of the slot grid that ends at x+61. The right
        // column starts 84 further, at x+164, and ends at x+244, inside the 256-wide panel. Rows
        // sit 18 apart with a height of 16, leaving a 2-pixel gap.
        int btnX = x + 80;
        int btnW = 80;
        int btnH = 16;

        // Left column — toggles + empty xp
        toggleXPButton = class_4185.method_46430(
                class_2561.method_43470("Store XP: OFF"),
                button -> ClientPlayNetworking.send(new SmartSwordActionPayload(SmartSwordActionPayload.TOGGLE_STORE_XP))
        ).method_46434(btnX, y + 6, btnW, btnH).method_46431();
        // The starting labels only last until the first method_37432 tick, which rewrites them
        // from the handler.
        this.method_37063(toggleXPButton);

        toggleHealthButton = class_4185.method_46430(
                class_2561.method_43470("Store HP: OFF"),
                button -> ClientPlayNetworking.send(new SmartSwordActionPayload(SmartSwordActionPayload.TOGGLE_STORE_HEALTH))
        ).method_46434(btnX, y + 24, btnW, btnH).method_46431();
        this.method_37063(toggleHealthButton);

        emptyXPButton = class_4185.method_46430(
                class_2561.method_43470("Empty XP"),
                button -> ClientPlayNetworking.send(new SmartSwordActionPayload(SmartSwordActionPayload.EMPTY_XP))
        ).method_46434(btnX, y + 42, btnW, btnH).method_46431();
        this.method_37063(emptyXPButton);

        // Right column — upgrades
        upgradeTierButton = class_4185.method_46430(
                class_2561.method_43470("Upgrade Tier"),
                button -> ClientPlayNetworking.send(new SmartSwordActionPayload(SmartSwordActionPayload.UPGRADE_TIER))
        ).method_46434(btnX + 84, y + 6, btnW, btnH).method_46431();
        this.method_37063(upgradeTierButton);

        buySharpnessButton = class_4185.method_46430(
                class_2561.method_43470("Buy Sharpness"),
                button -> ClientPlayNetworking.send(new SmartSwordActionPayload(SmartSwordActionPayload.BUY_SHARPNESS))
        ).method_46434(btnX + 84, y + 24, btnW, btnH).method_46431();
        this.method_37063(buySharpnessButton);

        buyFireAspectButton = class_4185.method_46430(
                class_2561.method_43470("Fire Aspect"),
                button -> ClientPlayNetworking.send(new SmartSwordActionPayload(SmartSwordActionPayload.BUY_FIRE_ASPECT))
        ).method_46434(btnX + 84, y + 42, btnW, btnH).method_46431();
        this.method_37063(buyFireAspectButton);

        buyLootingButton = class_4185.method_46430(
                class_2561.method_43470("Buy Looting"),
                button -> ClientPlayNetworking.send(new SmartSwordActionPayload(SmartSwordActionPayload.BUY_LOOTING))
        ).method_46434(btnX + 84, y + 60, btnW, btnH).method_46431();
        this.method_37063(buyLootingButton);

        // Bottom of left column — leech
        unlockLeechButton = class_4185.method_46430(
                class_2561.method_43470("Unlock Leech"),
                button -> ClientPlayNetworking.send(new SmartSwordActionPayload(SmartSwordActionPayload.UNLOCK_LEECH))
        ).method_46434(btnX, y + 60, btnW, btnH).method_46431();
        this.method_37063(unlockLeechButton);
    }

    @Override
    public void method_37432() {
        super.method_37432();
        // The getters read the handler's registered properties. Until values arrive they return 0,
        // so toggles show OFF and levels start at 0.
        SmartSwordScreenHandler h = this.field_2797;

        // Toggle buttons
        toggleXPButton.method_25355(class_2561.method_43470("Store XP: " + (h.isStoreXP() ? "ON" : "OFF")));
        toggleHealthButton.method_25355(class_2561.method_43470("Store HP: " + (h.isStoreHealth() ? "ON" : "OFF")));

        // Tier upgrade button
        int tier = h.getTier();
        // A tier of 5 or more counts as maxed, and the button is disabled. Below that, the price
        // is the entry for the next tier. For example, tier 2 reads TIER_UPGRADE_COST[3], so the
        // array needs entries up to index 5.
        if (tier >= 5) {
            upgradeTierButton.method_25355(class_2561.method_43470("Tier: MAX"));
            upgradeTierButton.field_22763 = false;
        } else {
            int cost = SmartSwordItem.TIER_UPGRADE_COST[tier + 1];
            upgradeTierButton.method_25355(class_2561.method_43470("Upgrade (" + cost + " XP)"));
            // field_22763 turns the button on only when the stored XP covers the price. This runs
            // every tick, so the button turns on as soon as the synced XP reaches the price.
            upgradeTierButton.field_22763 = h.getStoredXP() >= cost;
        }

        // Sharpness button
        int sharpLvl = h.getSharpnessLevel();
        if (sharpLvl >= 5) {
            buySharpnessButton.method_25355(class_2561.method_43470("Sharpness: MAX"));
            buySharpnessButton.field_22763 = false;
        } else {
            // The price grows with the level being bought. At level 2 the label reads "Sharp +3"
            // and the price is 3 × SHARPNESS_COST_XP. Level 5 is the cap.
            int cost = SmartSwordItem.SHARPNESS_COST_XP * (sharpLvl + 1);
            buySharpnessButton.method_25355(class_2561.method_43470("Sharp +" + (sharpLvl + 1) + " (" + cost + " XP)"));
            buySharpnessButton.field_22763 = h.getStoredXP() >= cost;
        }

        // Fire Aspect button
        if (h.hasFireAspect()) {
            buyFireAspectButton.method_25355(class_2561.method_43470("Fire Aspect: ON"));
            buyFireAspectButton.field_22763 = false;
        } else {
            buyFireAspectButton.method_25355(class_2561.method_43470("Fire (500 HP)"));
            buyFireAspectButton.field_22763 = h.getStoredHealth() >= SmartSwordItem.FIRE_ASPECT_COST_HEALTH;
        }

        // Looting button
        int lootLvl = h.getLootingLevel();
        // Looting caps at level 3. At level 1 the next purchase is "+2", priced at 2 ×
        // LOOTING_COST_HEALTH, and checked against stored health rather than XP.
        if (lootLvl >= 3) {
            buyLootingButton.method_25355(class_2561.method_43470("Looting: MAX"));
            buyLootingButton.field_22763 = false;
        } else {
            int cost = SmartSwordItem.LOOTING_COST_HEALTH * (lootLvl + 1);
            buyLootingButton.method_25355(class_2561.method_43470("Loot +" + (lootLvl + 1) + " (" + cost + " HP)"));
            buyLootingButton.field_22763 = h.getStoredHealth() >= cost;
        }

        // Leech button
        if (h.isLeechUnlocked()) {
            unlockLeechButton.method_25355(class_2561.method_43470("Leech: UNLOCKED"));
            unlockLeechButton.field_22763 = false;
        } else {
            unlockLeechButton.method_25355(class_2561.method_43470("Leech (800 HP)"));
            unlockLeechButton.field_22763 = h.getStoredHealth() >= SmartSwordItem.LEECH_UNLOCK_COST_HEALTH;
        }
    }

    @Override
    protected void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY) {
        // Uses the same centring as method_25426, so the drawn panel sits under the buttons.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Translucent dark gray background with a gray border
        context.method_48196(class_1921.method_51785(), x, y, x + this.field_2792, y + this.field_2779, 0, 0xCC222222);
        // Four 1-pixel strips drawn after the fill so they sit on top of it. From the top they
        // cover y to y+1, then y+h-1 to y+h, then the left and right edges.
        context.method_48196(class_1921.method_51785(), x, y, x + this.field_2792, y + 1, 0, 0xFF555555);
        context.method_48196(class_1921.method_51785(), x, y + this.field_2779 - 1, x + this.field_2792, y + this.field_2779, 0, 0xFF555555);
        context.method_48196(class_1921.method_51785(), x, y, x + 1, y + this.field_2779, 0, 0xFF555555);
        context.method_48196(class_1921.method_51785(), x + this.field_2792 - 1, y, x + this.field_2792, y + this.field_2779, 0, 0xFF555555);

        // Panel behind the sword slots
        context.method_48196(class_1921.method_51785(), x + 5, y + 15, x + 63, y + 73, 0, 0xFF333333);

        // Sword input slots (3x3 grid) — top-left area
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // The handler places sword slots at 8 + col*18 and 18 + row*18. The frame starts 1
                // pixel before that and is 18 wide. The inner 16x16 fill at +1 lines up with the
                // item area, so row 1, col 2 frames the slot at (44, 36).
                int sx = x + 8 + col * 18 - 1;
                int sy = y + 18 + row * 18 - 1;
                context.method_48196(class_1921.method_51785(), sx, sy, sx + 18, sy + 18, 0, 0xFF8B8B8B);
                context.method_48196(class_1921.method_51785(), sx + 1, sy + 1, sx + 17, sy + 17, 0, 0xFF373737);
            }
        }

        // Player inventory area
        context.method_48196(class_1921.method_51785(), x + 5, y + 96, x + this.field_2792 - 5, y + this.field_2779 - 4, 0, 0xFF333333);

        // Player main inventory slots (3 rows of 9)
        int playerInvY = 100;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                int sx = x + 8 + col * 18 - 1;
                int sy = y + playerInvY + row * 18 - 1;
                context.method_48196(class_1921.method_51785(), sx, sy, sx + 18, sy + 18, 0, 0xFF8B8B8B);
                context.method_48196(class_1921.method_51785(), sx + 1, sy + 1, sx + 17, sy + 17, 0, 0xFF373737);
            }
        }

        // Player hotbar
        int hotbarY = 158;
        for (int col = 0; col < 9; col++) {
            int sx = x + 8 + col * 18 - 1;
            int sy = y + hotbarY - 1;
            context.method_48196(class_1921.method_51785(), sx, sy, sx + 18, sy + 18, 0, 0xFF8B8B8B);
            context.method_48196(class_1921.method_51785(), sx + 1, sy + 1, sx + 17, sy + 17, 0, 0xFF373737);
        }
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Coordinates in this method are measured from the panel corner, unlike method_2389, which
        // adds x and y itself.
        context.method_27535(this.field_22793, class_2561.method_43470("Smart Sword").method_27692(class_124.field_1065), 8, 5, 0xFFFFFF);

        // Tier + XP + HP display
        SmartSwordScreenHandler h = this.field_2797;
        int tier = h.getTier();
        // A tier index beyond TIER_NAMES shows "MAX" instead of indexing past the array.
        String tierName = tier < SmartSwordItem.TIER_NAMES.length ? SmartSwordItem.TIER_NAMES[tier] : "MAX";

        // Shown below the upgrade buttons
        int infoX = 170;
        // Sets the text at x 170 and y 78. That falls inside the right button column (164 to 244)
        // and just below its last row, which ends at 76. The three lines sit 10 pixels apart.
        int infoY = 78;
        context.method_27535(this.field_22793, class_2561.method_43470("Tier: " + tierName).method_27692(class_124.field_1054), infoX, infoY, 0xFFFFFF);
        context.method_27535(this.field_22793, class_2561.method_43470("XP: " + h.getStoredXP()).method_27692(class_124.field_1060), infoX, infoY + 10, 0xFFFFFF);
        context.method_27535(this.field_22793, class_2561.method_43470("HP: " + h.getStoredHealth()).method_27692(class_124.field_1061), infoX, infoY + 20, 0xFFFFFF);

        // Drawn at y 73, directly under the grid panel, which ends at 73.
        context.method_27535(this.field_22793, class_2561.method_43470("Drops").method_27692(class_124.field_1080), 8, 73, 0xFFFFFF);
        // Moves the inventory label to y 90, above the inventory panel that starts at 96. This has
        // to happen before the label is drawn on the next line.
        this.field_25270 = 90;
        context.method_27535(this.field_22793, this.field_29347, this.field_25269, this.field_25270, 0xFFFFFF);
    }
}
