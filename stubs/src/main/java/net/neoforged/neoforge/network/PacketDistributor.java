// Stand-in for NeoForge's PacketDistributor: sendToPlayer encodes the payload with its registered
// codec onto a buffer, decodes it on the player's client (the client of this game) and hands it
// to the registered handler there. enqueueWork runs on the client's thread.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    private PacketDistributor() {
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        deliver(payload);
        for (CustomPacketPayload more : payloads) {
            deliver(more);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(T payload) {
        PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.TO_CLIENT.get(payload.type().id());
        if (registration == null) {
            throw new IllegalStateException("No handler is registered for payload " + payload.type().id());
        }
        ByteBuf buffer = Unpooled.buffer();
        ((StreamCodec<ByteBuf, T>) registration.codec()).encode(buffer, payload);
        T received = registration.codec().decode(buffer);
        Minecraft client = Minecraft.getInstance();
        registration.handler().handle(received, new IPayloadContext() {
            @Override
            public Player player() {
                return client.player;
            }

            @Override
            public CompletableFuture<Void> enqueueWork(Runnable task) {
                return client.execute(task);
            }
        });
    }
}
