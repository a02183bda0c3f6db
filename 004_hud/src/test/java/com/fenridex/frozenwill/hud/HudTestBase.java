/*
 * Wipes the test game folder and builds GuiMod once per test class, then installs a player with
 * fixed stats before each test. Frames are rendered the way the game renders them: each vanilla
 * layer's Pre event is posted and any cancellation is recorded, then the Post event on which the
 * HUD draws is posted. Subclasses use the config path, the recorded cancellations, the
 * settled-frame and text helpers, and load, which replaces the layout and applies it at once.
 */
package com.fenridex.frozenwill.hud;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import cn.mlus.thirst.foundation.common.capability.ModAttachment;
import net.mcreator.frozify.network.FrozifyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Loads GuiMod once into a fresh game folder, as the loader would, and renders the HUD as the game
 * does. 006's tests use it too, with 006's renderer first on their classpath.
 */
public abstract class HudTestBase {
    /**
     * Lives under the build's target folder and is wiped before each class, so the mod sees a
     * first start.
     */
    protected static final Path GAME = Path.of("target", "test-game");
    protected static final Path CONFIG = GAME.resolve("config").resolve("gui.json");
    protected final Minecraft minecraft = Minecraft.getInstance();
    /**
     * Rebuilt by every frame call; holds the layers whose Pre event was cancelled, in vanilla
     * layer order.
     */
    protected final List<ResourceLocation> cancelled = new ArrayList<>();
    protected LocalPlayer player;

    @BeforeAll
    static void loadGuiMod() throws IOException {
        if (Files.exists(GAME)) {
            try (Stream<Path> files = Files.walk(GAME)) {
                // Reverse order visits files before their parent folders, so each folder is
                // already empty when it is deleted.
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        // Points the loader's paths at the test folder before the mod is built.
        FMLPaths.loadAbsolutePaths(GAME);
        IEventBus modBus = BusBuilder.builder().build();
        new GuiMod(modBus);
        // Posting this on the mod bus registers the handler for the sync payload.
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    @BeforeEach
    void join() {
        player = new LocalPlayer(new Level(), "Dev");
        // These stats give the values the tests assert: 14/20, 15/20, 9/20, armour 7, -4.5 shown
        // as -4°, day 2 from day time 50000, and Z -37.2 shown as -38.
        player.setHealth(14.0F);
        player.getFoodData().setFoodLevel(15);
        player.getData(ModAttachment.PLAYER_THIRST).setThirst(9);
        player.getData(FrozifyModVariables.PLAYER_VARIABLES).player_tempearture = -4.5;
        player.setArmorValue(7);
        player.level().setDayTime(50000);
        player.setPos(120.5, 64.0, -37.2);
        minecraft.player = player;
        // HudServerState is static, so it is reset here to level 0 and no objective.
        HudServerState.update(0, "");
    }

    protected GuiGraphics frame(int width) {
        // Height is always 270; only the width varies, which is what the compact breakpoint checks
        // use.
        GuiGraphics graphics = new GuiGraphics(width, 270, 1);
        cancelled.clear();
        for (ResourceLocation layer : VanillaGuiLayers.ALL) {
            if (NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(layer, graphics)).isCanceled()) {
                cancelled.add(layer);
            }
        }
        // The HUD itself draws on the Post event, after all the layers.
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        return graphics;
    }

    /** Frames over 0.4 s, so that the slide-in and the bars' smoothing settle. */
    protected GuiGraphics settled() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            frame(480);
            Thread.sleep(20);
        }
        // 20 frames 20 ms apart, then one more frame, which is returned.
        return frame(480);
    }

    protected static boolean drawn(GuiGraphics graphics, String text, int color) {
        return graphics.texts().stream().anyMatch(t -> t.text().equals(text) && t.color() == color);
    }

    protected static boolean shows(GuiGraphics graphics, String text) {
        return graphics.texts().stream().anyMatch(t -> t.text().equals(text));
    }

    /**
     * loadNow applies the file at once instead of waiting for the change to be noticed.
     */
    protected static void load(String json) throws IOException {
        Files.writeString(CONFIG, json);
        GuiConfig.loadNow();
    }
}
