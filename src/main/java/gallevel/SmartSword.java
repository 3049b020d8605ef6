/*
 * Registers the mod's open sound, screen handler type, sword item and two client-to-server
 * payloads, and handles those payloads on the server. The dust projectile entity type is
 * registered earlier, when the class is first loaded. An open request checks the player's hands
 * for a SmartSwordItem, plays the sound and opens a SmartSwordScreenHandler bound to that stack.
 * An action request is only accepted while that handler is the player's open menu. findSmartSword
 * then picks the stack, and handleAction applies one byte-coded change, paying for it with XP or
 * health stored on the sword. SMART_SWORD_ITEM, SCREEN_HANDLER_TYPE and GUI_OPEN_SOUND stay null
 * until onInitialize runs.
 */
package gallevel;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_5321;
import net.minecraft.class_747;
import net.minecraft.class_7699;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import gallevel.entity.SmartDustProjectileEntity;
import gallevel.item.SmartSwordItem;
import gallevel.network.OpenSmartSwordPayload;
import gallevel.network.SmartSwordActionPayload;
import gallevel.screen.SmartSwordScreenHandler;

public class SmartSword implements ModInitializer {
    public static final String MOD_ID = "smart-sword-w64tkogu";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Assigned in onInitialize and read later by the creative tab callback and by any code
     * checking for the sword item.
     */
    public static class_1792 SMART_SWORD_ITEM;
    public static class_3917<SmartSwordScreenHandler> SCREEN_HANDLER_TYPE;

    public static class_3414 GUI_OPEN_SOUND;

    // Entity registration
    public static final class_5321<class_1299<?>> SMART_DUST_PROJECTILE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "smart_dust_projectile")
    );
    /**
     * Registered in a static initializer, so it exists before onInitialize runs and before
     * SmartSwordClient attaches a renderer to it.
     */
    public static final class_1299<SmartDustProjectileEntity> SMART_DUST_PROJECTILE = class_2378.method_39197(
            class_7923.field_41177,
            SMART_DUST_PROJECTILE_KEY,
            class_1299.class_1300.<SmartDustProjectileEntity>method_5903(SmartDustProjectileEntity::new, class_1311.field_17715)
                    .method_17687(0.25f, 0.25f)
                    .method_5905(SMART_DUST_PROJECTILE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Smart Sword Mod!");

        // Register sounds
        class_2960 id = class_2960.method_60655(MOD_ID, "smart_sword_gui_open");
        // The same identifier serves as both the registry key and the sound event's own id.
        GUI_OPEN_SOUND = class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));

        // Register screen handler
        SCREEN_HANDLER_TYPE = class_2378.method_10230(class_7923.field_41187,
                class_2960.method_60655(MOD_ID, "gallevel"),
                new class_3917<>(SmartSwordScreenHandler::new, class_7699.method_45397()));

        // Register item
        class_2960 itemID = class_2960.method_60655(MOD_ID, "gallevel");
        // The item uses the same "gallevel" path as the screen handler type, but the two are in
        // different registries, so the ids do not collide.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemID);
        SMART_SWORD_ITEM = class_2378.method_39197(class_7923.field_41178, itemKey,
                new SmartSwordItem(new class_1792.class_1793().method_63686(itemKey)
                        .method_7889(1)));

        // Add to inventory tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // The callback runs when the tab's entries are built, which happens after
            // SMART_SWORD_ITEM has been assigned above.
            entries.method_45421(SMART_SWORD_ITEM);
        });

        // Register payloads
        PayloadTypeRegistry.playC2S().register(OpenSmartSwordPayload.ID, OpenSmartSwordPayload.CODEC);
        // Both payload types must be registered before the receivers below can decode them.
        PayloadTypeRegistry.playC2S().register(SmartSwordActionPayload.ID, SmartSwordActionPayload.CODEC);

        // Server receivers
        ServerPlayNetworking.registerGlobalReceiver(OpenSmartSwordPayload.ID, (payload, context) -> {
            // The packet handler is handed off to the server thread, so reading hands, playing
            // sounds and opening menus all happen there.
            context.server().execute(() -> {
                class_3222 player = context.player();
                if (player == null) return;

                class_1799 mainHand = player.method_5998(class_1268.field_5808);
                class_1799 offHand = player.method_5998(class_1268.field_5810);
                class_1799 swordStack;

                // The main hand wins when both hands hold a sword.
                if (mainHand.method_7909() instanceof SmartSwordItem) {
                    swordStack = mainHand;
                } else if (offHand.method_7909() instanceof SmartSwordItem) {
                    swordStack = offHand;
                } else {
                    // The client already checks the hands before sending, but the server checks
                    // again and ignores the request if neither hand holds a sword.
                    return;
                }

                // Play sound
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), GUI_OPEN_SOUND, class_3419.field_15248, 0.5f, 1.0f);

                // Open custom screen handler
                player.method_17355(new class_747(
                        (syncId, inv, p) -> new SmartSwordScreenHandler(syncId, inv, swordStack),
                        class_2561.method_43470("Smart Sword")
                ));
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(SmartSwordActionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                if (player == null) return;
                // Actions only count while the sword menu is the player's open menu; otherwise the
                // packet is dropped.
                if (!(player.field_7512 instanceof SmartSwordScreenHandler)) return;

                class_1799 swordStack = findSmartSword(player);
                // The sword is looked up again through findSmartSword rather than taken from the
                // open handler. The action is skipped if no sword is found or the stack found is
                // empty.
                if (swordStack == null || swordStack.method_7960()) return;

                handleAction(player, swordStack, payload.action());
            });
        });
    }

    /**
     * Returns the first SmartSwordItem stack in this order: main hand, off hand, then inventory
     * slots from index 0 upward. It returns null if none exists. Because the hands are checked
     * first, a held sword wins over any copies in the inventory.
     */
    private static class_1799 findSmartSword(class_1657 player) {
        // Find in hand or inventory
        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        if (mainHand.method_7909() instanceof SmartSwordItem) return mainHand;
        class_1799 offHand = player.method_5998(class_1268.field_5810);
        if (offHand.method_7909() instanceof SmartSwordItem) return offHand;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() instanceof SmartSwordItem) return stack;
        }
        return null;
    }

    /**
     * Bytes that match no case do nothing. Every purchase checks its cap, then its cost, and
     * deducts only when both pass. A failed purchase therefore leaves the sword unchanged.
     */
    private static void handleAction(class_3222 player, class_1799 sword, byte action) {
        // Process action from client
        switch (action) {
            case SmartSwordActionPayload.TOGGLE_STORE_XP -> {
                SmartSwordItem.setStoreXP(sword, !SmartSwordItem.isStoreXP(sword));
            }
            case SmartSwordActionPayload.TOGGLE_STORE_HEALTH -> {
                SmartSwordItem.setStoreHealth(sword, !SmartSwordItem.isStoreHealth(sword));
            }
            case SmartSwordActionPayload.EMPTY_XP -> { // Withdraw XP
                int stored = SmartSwordItem.getStoredXP(sword);
                if (stored > 0) {
                    // All stored XP is given back to the player in one call, and only then is the
                    // store zeroed.
                    player.method_7255(stored); // class_1657.addExperience(int)
                    SmartSwordItem.setStoredXP(sword, 0);
                }
            }
            case SmartSwordActionPayload.UPGRADE_TIER -> {
                int currentTier = SmartSwordItem.getTier(sword);
                // Tier is capped at 5, and the cost is indexed by the next tier. For example, tier
                // 2 pays TIER_UPGRADE_COST[3], so the array needs at least six entries.
                if (currentTier < 5) {
                    int cost = SmartSwordItem.TIER_UPGRADE_COST[currentTier + 1];
                    int stored = SmartSwordItem.getStoredXP(sword);
                    if (stored >= cost) {
                        SmartSwordItem.setStoredXP(sword, stored - cost);
                        SmartSwordItem.setTier(sword, currentTier + 1);
                    }
                }
            }
            case SmartSwordActionPayload.BUY_SHARPNESS -> {
                int currentLevel = SmartSwordItem.getSharpnessLevel(sword);
                if (currentLevel < 5) {
                    // The cost grows with the level being bought. At level 2, the next level costs
                    // SHARPNESS_COST_XP × 3.
                    int cost = SmartSwordItem.SHARPNESS_COST_XP * (currentLevel + 1);
                    int stored = SmartSwordItem.getStoredXP(sword);
                    if (stored >= cost) {
                        SmartSwordItem.setStoredXP(sword, stored - cost);
                        SmartSwordItem.setSharpnessLevel(sword, currentLevel + 1);
                    }
                }
            }
            case SmartSwordActionPayload.BUY_FIRE_ASPECT -> {
                // Fire aspect is a single purchase; once it is set, further requests are ignored.
                if (!SmartSwordItem.hasFireAspect(sword)) {
                    int storedHealth = SmartSwordItem.getStoredHealth(sword);
                    if (storedHealth >= SmartSwordItem.FIRE_ASPECT_COST_HEALTH) {
                        SmartSwordItem.setStoredHealth(sword, storedHealth - SmartSwordItem.FIRE_ASPECT_COST_HEALTH);
                        SmartSwordItem.setFireAspect(sword, true);
                    }
                }
            }
            case SmartSwordActionPayload.BUY_LOOTING -> {
                int currentLevel = SmartSwordItem.getLootingLevel(sword);
                if (currentLevel < 3) {
                    // Looting is capped at level 3. Going from 0 to 1 costs LOOTING_COST_HEALTH,
                    // and going from 2 to 3 costs three times that.
                    int cost = SmartSwordItem.LOOTING_COST_HEALTH * (currentLevel + 1);
                    int storedHealth = SmartSwordItem.getStoredHealth(sword);
                    if (storedHealth >= cost) {
                        SmartSwordItem.setStoredHealth(sword, storedHealth - cost);
                        SmartSwordItem.setLootingLevel(sword, currentLevel + 1);
                    }
                }
            }
            case SmartSwordActionPayload.UNLOCK_LEECH -> {
                // Leech is a one-time unlock paid in stored health.
                if (!SmartSwordItem.isLeechUnlocked(sword)) {
                    int storedHealth = SmartSwordItem.getStoredHealth(sword);
                    if (storedHealth >= SmartSwordItem.LEECH_UNLOCK_COST_HEALTH) {
                        SmartSwordItem.setStoredHealth(sword, storedHealth - SmartSwordItem.LEECH_UNLOCK_COST_HEALTH);
                        SmartSwordItem.setLeechUnlocked(sword, true);
                    }
                }
            }
        }
    }
}
