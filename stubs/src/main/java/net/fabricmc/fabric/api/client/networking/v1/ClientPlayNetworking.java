// Stand-in for Fabric API's ClientPlayNetworking: encodes and decodes the payload with its codec and hands it to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) PayloadTypeRegistry.Codecs.PLAY_C2S.get(id);
        if (codec == null) throw new IllegalArgumentException("Payload " + id + " is not registered");
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        // Unlike Fabric API, nothing goes over a connection: the round-tripped payload reaches the
        // server receiver within this call.
        class_8710 received = codec.decode(buf);
        MinecraftServer server = class_310.instance.server;
        ServerPlayNetworking.receive(received, new ServerPlayNetworking.Context() {
            @Override
            public MinecraftServer server() {
                return server;
            }

            @Override
            public class_3222 player() {
                return server.player;
            }
        });
    }
}
