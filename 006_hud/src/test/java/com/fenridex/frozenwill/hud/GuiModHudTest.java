/*
 * Runs the configurable HUD's tests against the renderer that also draws the status widget and
 * coordinates. The tests run in order because they share the config file and the static server
 * state. First comes the default layout copied at startup, then layouts written through load, then
 * an edit made on disk. They check the default layout in survival and creative, visibleIn
 * filtering, and which game modes get their vanilla status layers cancelled.
 */
package com.fenridex.frozenwill.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GuiModHudTest extends HudTestBase {
    @Test
    @Order(1)
    void defaultLayoutDrawsStatusAndCoordinatesAndLeavesRuleObjectivesOutOfCreative() throws Exception {
        // The base class's startup has already written the bundled layout.
        assertTrue(Files.exists(CONFIG));
        GuiGraphics survival = settled();
        for (String value : List.of("14/20", "15/20", "9/20", "БРОНЯ 7", "ДЕНЬ 2 · ПРОТОКОЛ 0", "ВНИМАНИЕ", "ПРОТОКОЛ 0",
                "X 120  Y 64  Z -38", "□ Найти воду (9/20)")) {
            assertTrue(shows(survival, value), value);
        }
        assertTrue(drawn(survival, "-4°", 0xFF8ADFF0));

        player.setGameMode(GameType.CREATIVE);
        GuiGraphics creative = settled();
        // In creative the bars are gone, but the day line stays and the rule objective gives way
        // to the empty-list text.
        assertFalse(shows(creative, "14/20"));
        assertTrue(shows(creative, "ДЕНЬ 2 · ПРОТОКОЛ 0"));
        assertTrue(shows(creative, "— Нет активных задач"));
        // Once level 2 and an objective are synced, the synced objective is shown and the protocol
        // line follows the level.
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
        // Texts come out in widget order; in survival the creative-only C is dropped, while A and
        // N, whose visibleIn is null, still show.
        assertEquals(List.of("S", "A", "N"), frame(480).texts().stream().map(GuiGraphics.Text::text).toList());
        player.setGameMode(GameType.CREATIVE);
        // In creative the survival-only S is dropped, while A still shows.
        assertEquals(List.of("C", "A", "N"), frame(480).texts().stream().map(GuiGraphics.Text::text).toList());
    }

    @Test
    @Order(3)
    void vanillaStatusLayersAreCancelledForAllButSpectators() throws Exception {
        load("{\"hideVanillaStatus\": true}");
        player.setGameMode(GameType.CREATIVE);
        // Here creative players also get the layers cancelled.
        frame(480);
        assertEquals(List.of(VanillaGuiLayers.PLAYER_HEALTH, VanillaGuiLayers.ARMOR_LEVEL, VanillaGuiLayers.FOOD_LEVEL), cancelled);

        player.setGameMode(GameType.SPECTATOR);
        frame(480);
        // Spectators keep every vanilla layer.
        assertEquals(List.of(), cancelled);
    }

    @Test
    @Order(4)
    void anEditShowsWithinASecond() throws Exception {
        // The last test loaded the file just now, and a file's timestamp only moves on every tick
        // of the file system's clock: the edit comes later, as a player's would.
        Thread.sleep(1100);
        // The status widget's title template takes {z}, which renders -37.2 as -38.
        Files.writeString(CONFIG, "{\"animationScale\": 0, \"widgets\": [{\"type\": \"status\", \"title\": \"Z{z}\"}]}");
        Thread.sleep(1100);
        assertTrue(shows(frame(480), "Z-38"));
    }
}
