// Stand-in for Fabric API's PayloadTypeRegistry: codecs by payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B extends ByteBuf> {
    <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    /**
     * This stub offers only the client-to-server play registry; Fabric API also has
     * server-to-client and configuration ones.
     */
    static PayloadTypeRegistry<class_9129> playC2S() {
        return Codecs.PLAY_C2S;
    }

    final class Codecs implements PayloadTypeRegistry<class_9129> {
        public static final Codecs PLAY_C2S = new Codecs();
        private final Map<class_2960, class_9139<? super class_9129, ?>> codecs = new HashMap<>();

        @Override
        public <T extends class_8710> class_8710.class_9155<? super class_9129, T> register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
            if (codecs.putIfAbsent(id.id(), codec) != null) throw new IllegalArgumentException("Payload " + id.id() + " is already registered");
            return new class_8710.class_9155<>(id, codec);
        }

        public class_9139<? super class_9129, ?> get(class_2960 id) {
            return codecs.get(id);
        }
    }
}
