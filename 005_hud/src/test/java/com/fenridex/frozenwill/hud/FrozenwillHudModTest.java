/*
 * Checks the fixed HUD mod. For a survival player it must cancel the vanilla health, armour and
 * food layers and draw its own temperature frame, value labels and bars. For a creative player it
 * must draw nothing and cancel nothing. frame posts each vanilla layer's Pre event and records
 * cancellations, then posts the Post event on which the HUD draws into a 480 × 270 buffer.
 */
package com.fenridex.frozenwill.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import cn.mlus.thirst.foundation.common.capability.ModAttachment;
import net.mcreator.frozify.network.FrozifyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FrozenwillHudModTest {
    private final List<ResourceLocation> cancelled = new ArrayList<>();

    @BeforeAll
    static void load() {
        // Constructed once so that it handles the events posted below; no reference is kept.
        new FrozenwillHudMod();
    }

    private GuiGraphics frame() {
        GuiGraphics graphics = new GuiGraphics(480, 270, 1);
        cancelled.clear();
        for (ResourceLocation layer : VanillaGuiLayers.ALL) {
            if (NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(layer, graphics)).isCanceled()) {
                cancelled.add(layer);
            }
        }
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        return graphics;
    }

    @Test
    void survivalPlayersGetTheFixedStatusInPlaceOfTheVanillaLayers() {
        LocalPlayer player = new LocalPlayer(new Level(), "Dev");
        player.setHealth(10.0F);
        player.getFoodData().setFoodLevel(15);
        player.getData(ModAttachment.PLAYER_THIRST).setThirst(9);
        player.getData(FrozifyModVariables.PLAYER_VARIABLES).player_tempearture = 40.0;
        player.setArmorValue(7);
        // The HUD reads the client's current player, so these stats decide every value below.
        Minecraft.getInstance().player = player;

        GuiGraphics graphics = frame();
        assertEquals(List.of(VanillaGuiLayers.PLAYER_HEALTH, VanillaGuiLayers.ARMOR_LEVEL, VanillaGuiLayers.FOOD_LEVEL), cancelled);
        // Text equality pins the position and colour: the 40° label sits at x 21, y 26, in the
        // colour expected for a reading of 40.
        assertTrue(graphics.texts().contains(new GuiGraphics.Text("40°", 30 - 9, 26, 0xFFFF7A72)));
        for (String value : List.of("10/20", "15/20", "9/20", "БРОНЯ 7", "HP", "ЕДА", "H2O", "ТЕМП")) {
            assertTrue(graphics.texts().stream().anyMatch(t -> t.text().equals(value)), value);
        }
        // The temperature frame's 2 px border, then the health bar: 10 of 20 fills 76 of 152 px from x 59.
        assertEquals(0xFF3A8D98, graphics.pixel(9, 9));
        assertEquals(0xFFE34D78, graphics.pixel(59 + 75, 13));
        assertNotEquals(0xFFE34D78, graphics.pixel(59 + 77, 13));
        // One pixel left of the fill's start shows the bar's own frame colour.
        assertEquals(0xFF245C65, graphics.pixel(58, 13));

        player.setGameMode(GameType.CREATIVE);
        // Switching to creative must leave the frame empty and the vanilla layers untouched.
        assertEquals(List.of(), frame().texts());
        assertEquals(List.of(), cancelled);
    }
}
