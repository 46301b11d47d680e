// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;
import io.netty.buffer.ByteBuf;
import static java.nio.charset.StandardCharsets.UTF_8;
public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Float> FLOAT = new StreamCodec<>(ByteBuf::writeFloat, ByteBuf::readFloat);
    static <T> StreamCodec<ByteBuf, T> fromCodec(com.mojang.serialization.Codec<T> codec) {
        // Writes length-prefixed JSON text, where Minecraft's version writes NBT.
        return new StreamCodec<>((buf, value) -> { var bytes = codec.encode(value).toString().getBytes(UTF_8); buf.writeInt(bytes.length).writeBytes(bytes); }, buf -> codec.decode(com.google.gson.JsonParser.parseString(buf.readCharSequence(buf.readInt(), UTF_8).toString())));
    }
}
