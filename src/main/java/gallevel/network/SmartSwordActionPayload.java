/*
 * Network payload carrying one action byte under the mod's "sword_action" id. CODEC writes and
 * reads that byte through class_9135.field_48548, using the action accessor, and rebuilds the
 * record with its constructor.
 */
package gallevel.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import gallevel.SmartSword;

public record SmartSwordActionPayload(byte action) implements class_8710 {

    public static final class_8710.class_9154<SmartSwordActionPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655(SmartSword.MOD_ID, "sword_action"));

    public static final class_9139<class_9129, SmartSwordActionPayload> CODEC =
            class_9139.method_56434(class_9135.field_48548, SmartSwordActionPayload::action,
                    SmartSwordActionPayload::new);

    /**
     * Action codes 0 to 7. Each SmartSwordScreen button sends exactly one of them. A byte outside
     * this set has no name here.
     */
    public static final byte TOGGLE_STORE_XP = 0;
    public static final byte TOGGLE_STORE_HEALTH = 1;
    public static final byte EMPTY_XP = 2;
    public static final byte UPGRADE_TIER = 3;
    public static final byte BUY_SHARPNESS = 4;
    public static final byte BUY_FIRE_ASPECT = 5;
    public static final byte BUY_LOOTING = 6;
    public static final byte UNLOCK_LEECH = 7;

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
