/*
 * Drives a HUD mod through a scripted session. run sets fixed player stats and renders a picture.
 * For every module except 005_hud, it then rewrites the mod's gui.json on disk and renders again
 * to show the reload. For 006_hud it also renders once in creative. Finally, sync builds a small
 * integrated server and sends /gui_hud commands through the registered dispatcher. render posts
 * NeoForge's GUI events for each vanilla layer, as the game would. It draws plain placeholders for
 * layers that were not cancelled and records the cancelled ones. Every picture goes through Main's
 * save into the output folder.
 */
package com.fenridex.example;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import cn.mlus.thirst.foundation.common.capability.ModAttachment;
import net.mcreator.frozify.network.FrozifyModVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/** Plays the game's in-game HUD for 004, 005 and 006. */
final class Hud {
    private final Main main;
    private final String module;

    Hud(Main main, String module) {
        this.main = main;
        this.module = module;
    }

    void run() throws IOException, InterruptedException {
        LocalPlayer player = main.joinWorld();
        // Fixed values, echoed by the println below, so each picture can be checked against known
        // stats.
        player.setHealth(14.0F);
        player.getFoodData().setFoodLevel(15);
        player.getData(ModAttachment.PLAYER_THIRST).setThirst(9);
        player.getData(FrozifyModVariables.PLAYER_VARIABLES).player_tempearture = -4.5;
        player.setArmorValue(7);
        player.level().setDayTime(50000);
        player.setPos(120.5, 64.0, -37.2);
        System.out.println("player: health 14 of 20, food 15, thirst 9, temperature -4.5, armour 7, day time 50000, at (120.5, 64, -37.2)");
        render("hud.png");
        // 005_hud stops after the first picture and skips the config edit, the creative view and
        // the server sync.
        if (module.equals("005_hud")) {
            return;
        }

        // The edit is a literal text replace. If gui.json does not contain that exact spacing and
        // key order, the file is written back unchanged and the reloaded picture matches the first
        // one.
        Path config = FMLPaths.CONFIGDIR.get().resolve("gui.json");
        String text = Files.readString(config, StandardCharsets.UTF_8);
        Files.writeString(config, text.replace("\"anchor\": \"top_right\", \"x\": 8, \"y\": 8, \"width\": 150",
                "\"anchor\": \"center_right\", \"x\": 8, \"y\": 8, \"width\": 150"), StandardCharsets.UTF_8);
        System.out.println("edited " + config + ": the days widget moved to the right edge");
        // The HUD checks the file at most once a second.
        Thread.sleep(1100);
        render("hud-reloaded.png");

        if (module.equals("006_hud")) {
            // Survival is restored afterwards, so the synced picture is taken in the same mode as
            // the first one.
            player.setGameMode(GameType.CREATIVE);
            System.out.println("switched the player to creative");
            render("hud-creative.png");
            player.setGameMode(GameType.SURVIVAL);
        }
        sync();
    }

    /** Starts the integrated server with the player and a second one, and runs /gui_hud on it. */
    private void sync() throws IOException, InterruptedException {
        MinecraftServer server = new MinecraftServer();
        // Both players share the client's level. Two entries in the player list give the @a
        // selector more than one target.
        ServerPlayer dev = new ServerPlayer(main.level, "Dev");
        ServerPlayer alex = new ServerPlayer(main.level, "Alex");
        server.getPlayerList().getPlayers().addAll(List.of(dev, alex));
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        // Posting RegisterCommandsEvent lets every loaded mod's listeners add their commands to
        // this dispatcher before any command runs.
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        System.out.println("integrated server started with Dev and Alex; commands registered");

        // Each call changes one thing: an operator source at level 4, a source at permission level
        // 0, and a level argument of 5. run prints whether each one was sent or refused.
        run(dispatcher, new CommandSourceStack(server, dev, 4), "gui_hud sync @a 2 \"Добраться до радиовышки\"", "as an operator");
        run(dispatcher, new CommandSourceStack(server, alex, 0), "gui_hud sync @a 1 \"Ложная цель\"", "as a non-operator");
        run(dispatcher, new CommandSourceStack(server, dev, 4), "gui_hud sync @a 5 \"Слишком высокий уровень\"", "with level 5");
        render("hud-synced.png");
    }

    private static void run(CommandDispatcher<CommandSourceStack> dispatcher, CommandSourceStack source, String command,
            String who) {
        try {
            // The command's int result is printed as the number of players it went to.
            int sent = dispatcher.execute(command, source);
            System.out.println("/" + command + " " + who + ": sent to " + sent + " players");
        } catch (CommandSyntaxException exception) {
            System.out.println("/" + command + " " + who + ": refused: " + exception.getMessage());
        }
    }

    /** Renders frames as the game does, long enough for the slide-in and smoothing to settle. */
    void render(String file) throws IOException, InterruptedException {
        GuiGraphics graphics = null;
        List<ResourceLocation> cancelled = new ArrayList<>();
        // Each frame first runs queued client tasks, then starts from a fresh background from
        // main.world(). With the 16 ms sleep, 25 frames give about 400 ms of animation.
        for (int frame = 0; frame < 25; frame++) {
            main.minecraft.runAllTasks();
            graphics = main.world();
            // The list is cleared every frame, so the printed list reflects only the last frame.
            cancelled.clear();
            for (ResourceLocation layer : VanillaGuiLayers.ALL) {
                // A cancelled Pre event means the vanilla layer is not drawn for that frame.
                if (NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(layer, graphics)).isCanceled()) {
                    cancelled.add(layer);
                } else {
                    drawLayer(graphics, layer);
                }
            }
            // Post comes after all layers, so anything drawn in response sits on top of them.
            NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
            Thread.sleep(16);
        }
        System.out.println("vanilla layers cancelled: " + (cancelled.isEmpty() ? "none" : cancelled));
        // Only the last frame's canvas is saved.
        main.save(graphics, file);
    }

    /** A plain placeholder where the game draws each of its HUD layers. */
    private static void drawLayer(GuiGraphics graphics, ResourceLocation layer) {
        // Placeholders are placed from the horizontal centre and the bottom edge in GUI units. For
        // example, with guiWidth 480 the hotbar spans x 149 to 331 (centre ± 91). Layers not
        // listed draw nothing.
        int centre = graphics.guiWidth() / 2;
        int bottom = graphics.guiHeight();
        switch (layer.getPath()) {
            case "crosshair" -> {
                graphics.fill(centre - 4, bottom / 2, centre + 5, bottom / 2 + 1, 0xFFFFFFFF);
                graphics.fill(centre, bottom / 2 - 4, centre + 1, bottom / 2 + 5, 0xFFFFFFFF);
            }
            case "hotbar" -> graphics.fill(centre - 91, bottom - 22, centre + 91, bottom, 0xC0303030);
            case "player_health" -> graphics.fill(centre - 91, bottom - 39, centre - 10, bottom - 30, 0xFFD03030);
            case "armor_level" -> graphics.fill(centre - 91, bottom - 49, centre - 10, bottom - 40, 0xFFB0B0B0);
            case "food_level" -> graphics.fill(centre + 10, bottom - 39, centre + 91, bottom - 30, 0xFFA06830);
            case "experience_bar" -> graphics.fill(centre - 91, bottom - 29, centre + 91, bottom - 24, 0xFF80FF20);
            default -> {
            }
        }
    }
}
