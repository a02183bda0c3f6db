package com.fenridex.frozenwill.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GuiModHudTest {
    private static final Path GAME = Path.of("target", "test-game");
    private static final Path CONFIG = GAME.resolve("config").resolve("gui.json");
    private final Minecraft minecraft = Minecraft.getInstance();
    private final List<ResourceLocation> cancelled = new ArrayList<>();
    private LocalPlayer player;

    @BeforeAll
    static void start() throws IOException {
        if (Files.exists(GAME)) {
            try (Stream<Path> files = Files.walk(GAME)) {
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        FMLPaths.loadAbsolutePaths(GAME);
        new GuiMod(BusBuilder.builder().build());
    }

    @BeforeEach
    void join() {
        player = new LocalPlayer(new Level(), "Dev");
        player.setHealth(14.0F);
        player.getFoodData().setFoodLevel(15);
        player.getData(ModAttachment.PLAYER_THIRST).setThirst(9);
        player.getData(FrozifyModVariables.PLAYER_VARIABLES).player_tempearture = -4.5;
        player.setArmorValue(7);
        player.level().setDayTime(50000);
        player.setPos(120.5, 64.0, -37.2);
        minecraft.player = player;
        HudServerState.update(0, "");
    }

    private GuiGraphics frame(int width) {
        GuiGraphics graphics = new GuiGraphics(width, 270, 1);
        cancelled.clear();
        for (ResourceLocation layer : VanillaGuiLayers.ALL) {
            if (NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(layer, graphics)).isCanceled()) {
                cancelled.add(layer);
            }
        }
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        return graphics;
    }

    /** Frames over 0.4 s, so that the slide-in and the bars' smoothing settle. */
    private GuiGraphics settled() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            frame(480);
            Thread.sleep(20);
        }
        return frame(480);
    }

    private static boolean drawn(GuiGraphics graphics, String text, int color) {
        return graphics.texts().stream().anyMatch(t -> t.text().equals(text) && t.color() == color);
    }

    private static void load(String json) throws IOException {
        Files.writeString(CONFIG, json);
        GuiConfig.loadNow();
    }

    private static boolean shows(GuiGraphics graphics, String text) {
        return graphics.texts().stream().anyMatch(t -> t.text().equals(text));
    }

    @Test
    @Order(1)
    void defaultLayoutDrawsStatusAndCoordinatesAndLeavesRuleObjectivesOutOfCreative() throws Exception {
        assertTrue(Files.exists(CONFIG));
        GuiGraphics survival = settled();
        for (String value : List.of("14/20", "15/20", "9/20", "БРОНЯ 7", "ДЕНЬ 2 · ПРОТОКОЛ 0", "ВНИМАНИЕ", "ПРОТОКОЛ 0",
                "X 120  Y 64  Z -38", "□ Найти воду (9/20)")) {
            assertTrue(shows(survival, value), value);
        }
        assertTrue(drawn(survival, "-4°", 0xFF8ADFF0));

        player.setGameMode(GameType.CREATIVE);
        GuiGraphics creative = settled();
        assertFalse(shows(creative, "14/20"));
        assertTrue(shows(creative, "ДЕНЬ 2 · ПРОТОКОЛ 0"));
        assertTrue(shows(creative, "— Нет активных задач"));
        HudServerState.update(2, "Reach the tower");
        creative = frame(480);
        assertTrue(shows(creative, "□ Reach the tower"));
        assertFalse(shows(creative, "□ Найти воду (9/20)"));
        assertTrue(shows(creative, "ПРОТОКОЛ 2"));
    }

    @Test
    @Order(2)
    void widgetsShowPerVisibleIn() throws Exception {
        load("""
                {"animationScale": 0, "widgets": [
                  {"type": "text", "visibleIn": "creative", "template": "C"},
                  {"type": "text", "visibleIn": "survival", "y": 20, "template": "S"},
                  {"type": "text", "visibleIn": "adventure", "y": 40, "template": "A"},
                  {"type": "text", "visibleIn": null, "y": 60, "template": "N"}]}
                """);
        assertEquals(List.of("S", "A", "N"), frame(480).texts().stream().map(GuiGraphics.Text::text).toList());
        player.setGameMode(GameType.CREATIVE);
        assertEquals(List.of("C", "A", "N"), frame(480).texts().stream().map(GuiGraphics.Text::text).toList());
    }

    @Test
    @Order(3)
    void vanillaStatusLayersAreCancelledForAllButSpectators() throws Exception {
        load("{\"hideVanillaStatus\": true}");
        player.setGameMode(GameType.CREATIVE);
        frame(480);
        assertEquals(List.of(VanillaGuiLayers.PLAYER_HEALTH, VanillaGuiLayers.ARMOR_LEVEL, VanillaGuiLayers.FOOD_LEVEL), cancelled);

        player.setGameMode(GameType.SPECTATOR);
        frame(480);
        assertEquals(List.of(), cancelled);
    }

    @Test
    @Order(4)
    void anEditShowsWithinASecond() throws Exception {
        Files.writeString(CONFIG, "{\"animationScale\": 0, \"widgets\": [{\"type\": \"status\", \"title\": \"Z{z}\"}]}");
        Thread.sleep(1100);
        assertTrue(shows(frame(480), "Z-38"));
    }
}
