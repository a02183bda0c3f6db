/*
 * Entry point of the gui mod: it registers the hud_sync payload and the gui_hud command, and
 * starts the client HUD only on a client distribution. An operator runs "/gui_hud sync <targets>
 * <level> <objective>", which sends one HudSyncPayload to each selected player. On the receiving
 * client, the handler stores the level and objective in HudServerState. The payload is registered
 * server-to-client only.
 */
package com.fenridex.frozenwill.hud;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import io.netty.buffer.ByteBuf;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(GuiMod.MOD_ID)
public final class GuiMod {
	public static final String MOD_ID = "gui";

	public GuiMod(IEventBus modBus) {
		modBus.addListener(this::registerPayloads);
		NeoForge.EVENT_BUS.addListener(this::registerCommands);
		// The distribution check keeps client-only HUD setup from running on a dedicated server.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			FrozenwillHudMod.init();
		}
	}

	private void registerPayloads(RegisterPayloadHandlersEvent event) {
		// Network version "2" for this mod's payloads; NeoForge compares it with the other side's
		// registration.
		PayloadRegistrar registrar = event.registrar("2");
		// enqueueWork defers the update from the network thread to the client's main thread.
		registrar.playToClient(
				HudSyncPayload.TYPE,
				HudSyncPayload.STREAM_CODEC,
				(payload, context) -> context.enqueueWork(() -> HudServerState.update(payload.protocolLevel(), payload.objective())));
	}

	private void registerCommands(RegisterCommandsEvent event) {
		// Permission level 2 limits the command to operators.
		event.getDispatcher().register(Commands.literal("gui_hud")
				.requires(source -> source.hasPermission(2))
				.then(Commands.literal("sync")
						.then(Commands.argument("targets", EntityArgument.players())
								.then(Commands.argument("level", IntegerArgumentType.integer(0, 3))
										.then(Commands.argument("objective", StringArgumentType.string())
												.executes(context -> {
													int level = IntegerArgumentType.getInteger(context, "level");
													String objective = StringArgumentType.getString(context, "objective");
													int sent = 0;
													for (ServerPlayer player : EntityArgument.getPlayers(context, "targets")) {
														PacketDistributor.sendToPlayer(player, new HudSyncPayload(level, objective));
														sent++;
													}
													// The command result is the number of players sent
													// to, e.g. 3 when the target selector matched three
													// online players.
													return sent;
												}))))));
	}

	public record HudSyncPayload(int protocolLevel, String objective) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<HudSyncPayload> TYPE = new CustomPacketPayload.Type<>(
				ResourceLocation.fromNamespaceAndPath(MOD_ID, "hud_sync"));
		/**
		 * On the wire, the level is written as a VarInt followed by the objective as a UTF-8
		 * string, and both sides decode in this order.
		 */
		public static final StreamCodec<ByteBuf, HudSyncPayload> STREAM_CODEC = StreamCodec.composite(
				ByteBufCodecs.VAR_INT, HudSyncPayload::protocolLevel,
				ByteBufCodecs.STRING_UTF8, HudSyncPayload::objective,
				HudSyncPayload::new);

		@Override
		public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
			return TYPE;
		}
	}
}
