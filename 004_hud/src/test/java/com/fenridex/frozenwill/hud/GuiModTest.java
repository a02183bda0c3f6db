/*
 * Exercises the configurable HUD end to end. It covers the layout file copied on first start,
 * widgets drawn from the player's stats, warning and objective rules, anchors and a compact
 * layout. It also covers the hiding of vanilla status layers, the reloading of edits, and an
 * operator command that syncs a protocol level and objective over the network. The tests share the
 * config file on disk, the static HudServerState and one server with two players, so they run in a
 * fixed order, and the first must see the file exactly as the mod wrote it. The base class
 * supplies the player, frame rendering and the config path.
 */
package com.fenridex.frozenwill.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import cn.mlus.thirst.foundation.common.capability.ModAttachment;
import net.mcreator.frozify.network.FrozifyModVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GuiModTest extends HudTestBase {
    private static final MinecraftServer SERVER = new MinecraftServer();
    private static final ServerPlayer DEV = new ServerPlayer(new Level(), "Dev");
    private static final ServerPlayer ALEX = new ServerPlayer(new Level(), "Alex");
    /**
     * Filled when RegisterCommandsEvent is posted once below; every command test runs through it.
     */
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();

    @BeforeAll
    static void startServer() {
        SERVER.getPlayerList().getPlayers().addAll(List.of(DEV, ALEX));
        // Posting on the game bus is what adds the gui_hud command to the dispatcher, and the
        // later execute calls depend on it.
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    @Test
    @Order(1)
    void firstStartCopiesTheBundledLayoutAndDrawsEveryWidgetFromThePlayer() throws Exception {
        // Runs first, so the base class's wiped game folder and the mod's startup leave the config
        // as an exact copy of the bundled resource.
        try (InputStream bundled = GuiMod.class.getResourceAsStream("/default_gui.json")) {
            assertEquals(new String(bundled.readAllBytes()), Files.readString(CONFIG));
        }
        // Maximum 30 and health 15 override the base player's 14 of 20, giving the 15/30 label and
        // a half-filled bar.
        player.setMaxHealth(30.0F);
        player.setHealth(15.0F);
        // settled() gives the default layout's slide-in and bar smoothing time to finish.
        GuiGraphics graphics = settled();

        assertTrue(drawn(graphics, "-4°", 0xFF8ADFF0));
        // 15/20 and 9/20 come from the base player's food 15 and thirst 9; armour 7 and day 2 also
        // come from the base setup.
        for (String value : List.of("15/30", "15/20", "9/20", "БРОНЯ 7", "ДЕНЬ 2 · ПРОТОКОЛ 0", "ВНИМАНИЕ", "□ Найти воду (9/20)")) {
            assertTrue(graphics.texts().stream().anyMatch(t -> t.text().equals(value)), value);
        }
        // Health 15 of 30 fills half of the bar's 152 inner pixels, from x 59.
        assertEquals(0xFFE34D78, graphics.pixel(59 + 75, 14));
        assertNotEquals(0xFFE34D78, graphics.pixel(59 + 77, 14));
        // Hunger 15 fills 114 px, thirst 9 fills 68 px.
        assertEquals(0xFFB7DC62, graphics.pixel(59 + 113, 28));
        assertNotEquals(0xFFB7DC62, graphics.pixel(59 + 115, 28));
        assertEquals(0xFF52BDE0, graphics.pixel(59 + 67, 42));
        assertNotEquals(0xFF52BDE0, graphics.pixel(59 + 69, 42));
        // The status type is 006's; this renderer skips it.
        assertFalse(graphics.texts().stream().anyMatch(t -> t.text().startsWith("ПРОТОКОЛ")));
    }

    @Test
    @Order(2)
    void rulesTemplatesAndAnchorsDecideWhatIsDrawnWhere() throws Exception {
        // animationScale 0 lets a single frame be asserted without settling. Against the base
        // player the life group's rules give these levels: thirst 9 is below 10 for level 1,
        // temperature -4.5 is at most -4.5 for level 2, and the always rule gives level 0. The
        // other group's level 3 is ignored because the widget reads only its own group.
        load("""
                {"animationScale": 0, "widgets": [
                  {"type": "temperature", "anchor": "top_right", "x": 4, "y": 4, "width": 40, "height": 40, "template": "{temperature}"},
                  {"type": "warning", "ruleGroup": "life", "anchor": "bottom_center", "width": 200, "levelNames": ["OK", "LOW", "HIGH"],
                   "emptyText": "calm", "pulseAboveLevel": 3, "compactBreakpoint": 300, "compactAnchor": "top_left", "compactX": 2, "compactY": 3, "compactWidth": 100},
                  {"type": "objectives", "anchor": "center", "width": 200, "maxLines": 3, "title": "T", "emptyText": "nothing"},
                  {"type": "bar", "source": "armor", "x": 100, "y": 100, "width": 42, "height": 6, "fillColor": "#123456"}],
                 "warningRules": [
                  {"group": "life", "source": "thirst", "comparison": "below", "threshold": 10, "level": 1, "effect": "dry"},
                  {"group": "life", "source": "temperature", "comparison": "at_most", "threshold": -4.5, "level": 2, "effect": "cold"},
                  {"group": "life", "source": "always", "level": 0, "effect": "dry"},
                  {"group": "other", "source": "always", "level": 3, "effect": "elsewhere"}],
                 "objectiveRules": [
                  {"source": "hunger", "comparison": "equals", "threshold": 15, "priority": 1, "text": "eat {hunger}"},
                  {"source": "health", "comparison": "above", "threshold": 10, "priority": 5, "text": "hp {health}/{max_health}"},
                  {"source": "armor", "comparison": "sideways", "threshold": 0, "priority": 9, "text": "never"}]}
                """);
        // A synced level and objective, which the objectives widget lists ahead of its rule
        // objectives.
        HudServerState.update(3, "Reach the tower");
        GuiGraphics graphics = frame(480);

        // The template replaces {temperature} with the raw -4.5, unlike the rounded default label.
        assertTrue(drawn(graphics, "-4.5", 0xFF8ADFF0));
        // Armour 7 of 20 fills 14 of the bar's 40 inner pixels.
        assertEquals(0xFF123456, graphics.pixel(101 + 13, 102));
        assertNotEquals(0xFF123456, graphics.pixel(101 + 14, 102));
        // top_right measures x from the right edge: 480 - 40 - 4.
        assertEquals(0xFF3A8D98, graphics.pixel(436 + 3, 4));
        // The highest matching level of the group, its effects once each in rule order.
        assertTrue(drawn(graphics, "HIGH", 0xFFE8F4F5));
        List<String> texts = graphics.texts().stream().map(GuiGraphics.Text::text).toList();
        assertTrue(texts.indexOf("— dry") < texts.indexOf("— cold"));
        assertEquals(1, texts.stream().filter("— dry"::equals).count());
        assertFalse(texts.contains("— elsewhere"));
        // The synced objective first, then the rules by priority; an unknown comparison never matches.
        int synced = texts.indexOf("□ Reach the tower");
        // hp 14/20 matches with priority 5 and eat 15 with priority 1, and the higher priority is
        // listed first.
        assertTrue(synced >= 0 && synced < texts.indexOf("□ hp 14/20") && texts.indexOf("□ hp 14/20") < texts.indexOf("□ eat 15"));
        assertFalse(texts.contains("□ never"));
        // The warning panel sits at the bottom centre: (480 - 200) / 2, 270 - height.
        GuiGraphics.Text high = graphics.texts().stream().filter(t -> t.text().equals("HIGH")).findFirst().orElseThrow();
        // (480 - 200) / 2 is 140, and the level name is drawn 6 px inside the panel.
        assertEquals(140 + 6, high.x());

        // These stats make every rule other than always fail: 40 is not at most -4.5, thirst 20 is
        // not below 10, health 5 is not above 10 and hunger 3 does not equal 15. Clearing the
        // synced objective leaves no objective at all, so emptyText is shown.
        player.getData(FrozifyModVariables.PLAYER_VARIABLES).player_tempearture = 40.0;
        player.getData(ModAttachment.PLAYER_THIRST).setThirst(20);
        player.setHealth(5.0F);
        player.getFoodData().setFoodLevel(3);
        HudServerState.update(0, "");
        GuiGraphics narrow = frame(280);
        // The same template at 40 is drawn in a different colour than at -4.5.
        assertTrue(drawn(narrow, "40.0", 0xFFFF7A72));
        // Below the breakpoint the warning moves to its compact place; only the "always" rule matches.
        assertTrue(narrow.texts().contains(new GuiGraphics.Text("OK", 2 + 6, 3 + 16, 0xFFE8F4F5)));
        assertTrue(narrow.texts().stream().anyMatch(t -> t.text().equals("— dry")));
        assertTrue(narrow.texts().stream().anyMatch(t -> t.text().equals("— nothing")));
    }

    @Test
    @Order(3)
    void vanillaStatusLayersAreCancelledForSurvivalPlayersOnly() throws Exception {
        load("{\"hideVanillaStatus\": true}");
        // Each frame refills cancelled with the layers whose Pre event the mod cancelled, in
        // vanilla's layer order.
        frame(480);
        assertEquals(List.of(VanillaGuiLayers.PLAYER_HEALTH, VanillaGuiLayers.ARMOR_LEVEL, VanillaGuiLayers.FOOD_LEVEL), cancelled);

        // Creative players keep the vanilla layers even with hiding switched on.
        player.setGameMode(GameType.CREATIVE);
        frame(480);
        assertEquals(List.of(), cancelled);

        player.setGameMode(GameType.SURVIVAL);
        // With the setting off, survival players keep them too.
        load("{\"hideVanillaStatus\": false}");
        frame(480);
        assertEquals(List.of(), cancelled);
    }

    @Test
    @Order(4)
    void editsShowWithinASecondBrokenFilesKeepTheLastLayoutAndDeletionRestoresDefaults() throws Exception {
        String days = "{\"animationScale\": 0, \"widgets\": [{\"type\": \"days\", \"template\": \"D{days}\"}]}";
        // The last test loaded the file just now, and a file's timestamp only moves on every tick
        // of the file system's clock: the edit comes later, as a player's would.
        Thread.sleep(1100);
        // The layout now holds only a days widget, so after the reload D2 replaces the default
        // text; the 2 comes from the base player's day time.
        Files.writeString(CONFIG, days);
        // The wait lets the next frame pick up the newer file.
        Thread.sleep(1100);
        assertTrue(frame(480).texts().stream().anyMatch(t -> t.text().equals("D2")));

        // Truncated JSON fails to parse; the last good layout stays, so D2 is still drawn.
        Files.writeString(CONFIG, "{\"widgets\": [");
        Thread.sleep(1100);
        assertTrue(frame(480).texts().stream().anyMatch(t -> t.text().equals("D2")));

        Files.delete(CONFIG);
        Thread.sleep(1100);
        // The first frame after the deletion writes the bundled layout back, and the second draws
        // its day line.
        frame(480);
        assertTrue(Files.exists(CONFIG));
        assertTrue(frame(480).texts().stream().anyMatch(t -> t.text().equals("ДЕНЬ 2 · ПРОТОКОЛ 0")));
    }

    @Test
    @Order(5)
    void operatorSyncSendsLevelAndObjectiveToEveryTarget() throws Exception {
        // @a reaches Dev and Alex, so the command returns 2; a source at permission level 2 is
        // accepted.
        assertEquals(2, DISPATCHER.execute("gui_hud sync @a 2 \"Reach the tower\"", new CommandSourceStack(SERVER, DEV, 2)));
        // The handler's work waits for the client's thread.
        assertEquals("", HudServerState.objective());
        // Running the queued client tasks applies the received payload.
        minecraft.runAllTasks();
        assertEquals(2, HudServerState.protocolLevel());
        assertEquals("Reach the tower", HudServerState.objective());

        // A sync aimed only at Alex returns 1 and leaves this client's objective unchanged.
        assertEquals(1, DISPATCHER.execute("gui_hud sync Alex 1 radio", new CommandSourceStack(SERVER, DEV, 4)));
        minecraft.runAllTasks();
        assertEquals("Reach the tower", HudServerState.objective());
        // A level from the network is clamped to 0-3.
        PacketDistributor.sendToPlayer(DEV, new GuiMod.HudSyncPayload(9, "over"));
        minecraft.runAllTasks();
        assertEquals(3, HudServerState.protocolLevel());
    }

    @Test
    @Order(6)
    void nonOperatorsBadLevelsAndUnknownPlayersAreRefusedWithNothingSent() {
        for (String command : List.of("gui_hud sync @a 1 x", "gui_hud sync @a 5 x", "gui_hud sync @a -1 x",
                "gui_hud sync Steve 1 x")) {
            // The first command runs at permission 0 to test the refusal of non-operators; the
            // rest run at 4, so only the bad level or the unknown name can cause their refusal.
            int level = command.endsWith("@a 1 x") ? 0 : 4;
            assertThrows(CommandSyntaxException.class, () -> DISPATCHER.execute(command, new CommandSourceStack(SERVER, DEV, level)), command);
        }
        // Draining the tasks shows that nothing was queued: the state keeps the reset values from
        // join.
        minecraft.runAllTasks();
        assertEquals(0, HudServerState.protocolLevel());
        assertEquals("", HudServerState.objective());
    }
}
