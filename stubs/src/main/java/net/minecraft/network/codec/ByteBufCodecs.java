// Stand-in for the game's ByteBufCodecs: VAR_INT in 7-bit groups, low group first; STRING_UTF8 as
// its byte length (a VarInt) and its UTF-8 bytes, at most 32767 characters.
package net.minecraft.network.codec;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public final class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        @Override
        public Integer decode(ByteBuf buffer) {
            int value = 0;
            for (int shift = 0; ; shift += 7) {
                if (shift >= 35) {
                    throw new IllegalArgumentException("VarInt too big");
                }
                byte part = buffer.readByte();
                value |= (part & 0x7F) << shift;
                if ((part & 0x80) == 0) {
                    return value;
                }
            }
        }

        @Override
        public void encode(ByteBuf buffer, Integer value) {
            int rest = value;
            while ((rest & ~0x7F) != 0) {
                buffer.writeByte(rest & 0x7F | 0x80);
                rest >>>= 7;
            }
            buffer.writeByte(rest);
        }
    };

    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>() {
        private static final int MAX_LENGTH = 32767;

        @Override
        public String decode(ByteBuf buffer) {
            int length = VAR_INT.decode(buffer);
            // The game also turns down a decoded string of more than 32767 characters and throws a
            // DecoderException, while this stub checks only the byte count and throws
            // IllegalArgumentException.
            if (length > MAX_LENGTH * 3 || length > buffer.readableBytes()) {
                throw new IllegalArgumentException("String of " + length + " bytes is too long");
            }
            return buffer.readCharSequence(length, StandardCharsets.UTF_8).toString();
        }

        @Override
        public void encode(ByteBuf buffer, String value) {
            // The game throws an EncoderException here instead.
            if (value.length() > MAX_LENGTH) {
                throw new IllegalArgumentException("String too big (was " + value.length() + " characters, max " + MAX_LENGTH + ")");
            }
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            VAR_INT.encode(buffer, bytes.length);
            buffer.writeBytes(bytes);
        }
    };

    private ByteBufCodecs() {
    }
}
