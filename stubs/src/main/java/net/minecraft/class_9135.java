// Stand-in for Minecraft's PacketCodecs: the byte codec.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
    class_9139<ByteBuf, Byte> field_48548 = new class_9139<>() {
        @Override
        public Byte decode(ByteBuf buf) {
            return buf.readByte();
        }

        @Override
        public void encode(ByteBuf buf, Byte value) {
            buf.writeByte(value);
        }
    };
}
