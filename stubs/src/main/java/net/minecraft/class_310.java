// Stand-in for Minecraft's MinecraftClient: the client player, the integrated server and the open screen.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    public static class_310 instance;
    public class_746 field_1724;
    public final MinecraftServer server;
    public class_465<?> screen;

    public class_310(MinecraftServer server) {
        this.server = server;
        this.field_1724 = new class_746(new class_1937(true));
        instance = this;
    }

    // The client makes its own handler through the type's factory, then the screen through its provider.
    void openScreen(class_1703 serverHandler, class_2561 title) {
        class_1703 handler = serverHandler.type.create(serverHandler.syncId, field_1724.method_31548());
        field_1724.field_7512 = handler;
        screen = class_3929.create(handler, field_1724.method_31548(), title);
        screen.init(400, 250);
    }
}
