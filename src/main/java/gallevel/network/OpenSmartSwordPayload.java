/*
 * Network payload with no fields, registered under the mod's "open_gui" id. Since there is nothing
 * to encode, its codec is built around one instance made here, and method_56479 reports ID so the
 * payload is paired with that codec.
 */
package gallevel.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import gallevel.SmartSword;

public record OpenSmartSwordPayload() implements class_8710 {

    public static final class_8710.class_9154<OpenSmartSwordPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655(SmartSword.MOD_ID, "open_gui"));

    public static final class_9139<class_9129, OpenSmartSwordPayload> CODEC =
            class_9139.method_56431(new OpenSmartSwordPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
