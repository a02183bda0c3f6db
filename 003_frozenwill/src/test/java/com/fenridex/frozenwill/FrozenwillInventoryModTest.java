/*
 * Checks three things: the survival inventory opens the mod's own screen with moved slots and its
 * own hovered edge, a chest gets the restyled panel and slot edges, and the creative screen gets
 * only the slot edges while keeping its own panel colours. A new player is installed before each
 * test. Screens open through setScreen, and single frames are rendered at chosen mouse positions
 * so that pixels and recorded texts can be asserted.
 */
package com.fenridex.frozenwill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FrozenwillInventoryModTest {
    private final Minecraft minecraft = Minecraft.getInstance();
    private LocalPlayer player;

    @BeforeAll
    static void load() {
        new FrozenwillInventoryMod();
    }

    @BeforeEach
    void join() {
        player = new LocalPlayer(new Level(), "Dev");
        minecraft.player = player;
    }

    private AbstractContainerScreen<?> screen() {
        return (AbstractContainerScreen<?>) minecraft.screen;
    }

    private GuiGraphics render(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics(minecraft.guiWidth, minecraft.guiHeight, 1);
        minecraft.screen.render(graphics, mouseX, mouseY, 0.0F);
        return graphics;
    }

    @Test
    void survivalInventoryOpensThe002ScreenWithItsSlotsMoved() {
        minecraft.setScreen(new InventoryScreen(player));

        FrozenwillInventoryScreen screen = assertInstanceOf(FrozenwillInventoryScreen.class, minecraft.screen);
        assertEquals(54, screen.getMenu().slots.get(20).x);
        assertEquals(62, screen.getMenu().slots.get(20).y);
        // Index 36 is the first hotbar slot of the vanilla inventory menu.
        assertEquals(108, screen.getMenu().slots.get(36).y);
        assertEquals(274, screen.getMenu().slots.get(45).x);
        assertEquals(130, screen.getMenu().slots.get(45).y);
        // The screen draws its own hovered edge, not the restyle of other containers.
        GuiGraphics graphics = render(screen.leftPos + 60, screen.topPos + 68);
        assertEquals(0xFFD89A3D, graphics.pixel(screen.leftPos + 53, screen.topPos + 61));
        assertNotEquals(0xFF50636A, graphics.pixel(screen.leftPos - 1, screen.topPos - 4));

        // Without a client player the opening is left to the game, and the exact stock class comes
        // back.
        minecraft.player = null;
        minecraft.setScreen(new InventoryScreen(player));
        assertEquals(InventoryScreen.class, minecraft.screen.getClass());
    }

    @Test
    void chestGetsPanelAndSlotsWhileCreativeGetsOnlyItsSlots() {
        minecraft.setScreen(new ContainerScreen(new ChestMenu(player.getInventory(), new SimpleContainer(27), 3),
                player.getInventory(), Component.literal("Chest")));
        // With the mouse at the screen's corner no chest slot is hovered, so the first slot's edge
        // at (7, 17) shows the plain colour while (-1, -4) shows the frame outside the image.
        GuiGraphics chest = render(0, 0);
        assertEquals(0xFF50636A, chest.pixel(screen().leftPos - 1, screen().topPos - 4));
        assertEquals(0xFF304047, chest.pixel(screen().leftPos + 7, screen().topPos + 17));

        player.setGameMode(GameType.CREATIVE);
        minecraft.setScreen(new InventoryScreen(player));
        // Creative keeps the game's own screen class; only its drawing is changed.
        assertInstanceOf(CreativeModeInventoryScreen.class, minecraft.screen);
        int left = screen().leftPos;
        int top = screen().topPos;
        // The mouse is over the empty slot 9 at (9, 36).
        GuiGraphics creative = render(left + 12, top + 40);
        // Slot 9 at (9, 36) has its edge one pixel up and left, at (8, 35), in the hover colour,
        // while the edge at (8, 17) is plain.
        assertEquals(0xFFD89A3D, creative.pixel(left + 8, top + 35));
        assertEquals(0xFF304047, creative.pixel(left + 8, top + 17));
        // Its panel and tabs keep the creative screen's own colours.
        assertEquals(0xFFC6C6C6, creative.pixel(left + 1, top - 4));
        assertEquals(0xFFC6C6C6, creative.pixel(left + 2, top + 2));
    }
}
