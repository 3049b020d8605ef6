// Stand-in for Minecraft's ServerPlayerEntity: opening a screen makes the handler here and has the client open its own.
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    public class_310 client;
    private int syncId;

    public class_3222(class_3218 world) {
        super(world, "player");
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, method_31548(), this);
        System.out.println("screen opened: " + factory.method_5476().getString());
        client.openScreen(field_7512, factory.method_5476());
        return OptionalInt.of(syncId);
    }
}
