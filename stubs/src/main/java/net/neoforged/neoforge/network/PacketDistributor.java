// Stand-in for NeoForge's PacketDistributor: sendToPlayer encodes each payload with its registered
// codec onto a buffer. Only this game's client is run here, so a payload reaches a client only when
// its target is this client's player (the same name as Minecraft.getInstance().player); there it is
// decoded and handed to the registered handler. A payload for any other player stops after encoding.
// enqueueWork runs on the client's thread.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    private PacketDistributor() {
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        deliver(player, payload);
        for (CustomPacketPayload more : payloads) {
            deliver(player, more);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(ServerPlayer player, T payload) {
        PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.TO_CLIENT.get(payload.type().id());
        if (registration == null) {
            throw new IllegalStateException("No handler is registered for payload " + payload.type().id());
        }
        ByteBuf buffer = Unpooled.buffer();
        ((StreamCodec<ByteBuf, T>) registration.codec()).encode(buffer, payload);
        Minecraft client = Minecraft.getInstance();
        if (client.player == null || !client.player.getScoreboardName().equals(player.getScoreboardName())) {
            return;
        }
        T received = registration.codec().decode(buffer);
        registration.handler().handle(received, new IPayloadContext() {
            @Override
            public CompletableFuture<Void> enqueueWork(Runnable task) {
                return client.execute(task);
            }
        });
    }
}
