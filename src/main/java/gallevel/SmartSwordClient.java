/*
 * Client setup that attaches SmartSwordScreen to the shared screen handler type, draws dust
 * projectiles with class_953 and binds a key, V by default, that asks the server to open the sword
 * menu. At the end of each client tick it checks the key. If a player exists and either hand holds
 * a SmartSwordItem, it sends an OpenSmartSwordPayload, and the server repeats the hand check. It
 * reads SmartSword's registered types, so the common initializer must have run first.
 */
package gallevel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3929;
import net.minecraft.class_953;

import org.lwjgl.glfw.GLFW;

import gallevel.item.SmartSwordItem;
import gallevel.network.OpenSmartSwordPayload;
import gallevel.screen.SmartSwordScreen;

@Environment(EnvType.CLIENT)
public class SmartSwordClient implements ClientModInitializer {
    public static class_304 OPEN_SWORD_GUI;

    @Override
    public void onInitializeClient() {
        // Register screen
        class_3929.method_17542(SmartSword.SCREEN_HANDLER_TYPE, SmartSwordScreen::new);

        // Register projectile renderer
        EntityRendererRegistry.register(SmartSword.SMART_DUST_PROJECTILE, class_953::new);

        // Register keybinding
        OPEN_SWORD_GUI = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.smart-sword-w64tkogu.open_gui",
                class_3675.class_307.field_1668, // InputUtil.Type.KEYSYM
                GLFW.GLFW_KEY_V,
                "category.smart-sword-w64tkogu.controls"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The player check stops a packet from being sent while no player exists.
            if (OPEN_SWORD_GUI.method_1436() && client.field_1724 != null) {
                // Send packet if player is holding Smart Sword
                class_1799 mainHand = client.field_1724.method_6047();
                class_1799 offHand = client.field_1724.method_6079();
                // Either hand is enough here; the server decides which stack to open.
                if (mainHand.method_7909() instanceof SmartSwordItem || offHand.method_7909() instanceof SmartSwordItem) {
                    ClientPlayNetworking.send(new OpenSmartSwordPayload());
                }
            }
        });
    }
}
