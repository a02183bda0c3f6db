/*
 * Checks that opening the survival inventory yields the mod's screen with moved slots, and that
 * creative and playerless openings are left alone. It also checks that frames show a hovered slot
 * edge, labels, a player preview and a short opening sweep. Each test installs a new player, opens
 * a screen through setScreen and renders frames into offscreen GuiGraphics at chosen mouse
 * positions, then inspects single pixels and the recorded texts. The sweep check depends on
 * wall-clock time: one frame is drawn right after opening and another after a 300 ms sleep.
 */
package com.fenridex.frozenwill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.IntStream;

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
    /**
     * Colour of the sweep line; the test scans a whole pixel row of the panel for it rather than
     * one spot, since the line's place depends on elapsed time.
     */
    private static final int COLD = 0xFF8FBFCB;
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

    /**
     * The cast holds for every screen these tests open, all of which are container screens.
     */
    private AbstractContainerScreen<?> screen() {
        return (AbstractContainerScreen<?>) minecraft.screen;
    }

    /**
     * The mouse position decides which slot, if any, gets the hovered edge.
     */
    private GuiGraphics render(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics(minecraft.guiWidth, minecraft.guiHeight, 1);
        minecraft.screen.render(graphics, mouseX, mouseY, 0.0F);
        return graphics;
    }

    @Test
    void survivalInventoryOpensTheCustomScreenWithItsSlotsMoved() {
        minecraft.setScreen(new InventoryScreen(player));

        FrozenwillInventoryScreen screen = assertInstanceOf(FrozenwillInventoryScreen.class, minecraft.screen);
        assertEquals(54, screen.getMenu().slots.get(20).x);
        assertEquals(62, screen.getMenu().slots.get(20).y);
        // Index 40 lies in the vanilla menu's hotbar, 36 to 44, and index 45 is the offhand slot.
        assertEquals(108, screen.getMenu().slots.get(40).y);
        assertEquals(274, screen.getMenu().slots.get(45).x);
        assertEquals(130, screen.getMenu().slots.get(45).y);

        player.setGameMode(GameType.CREATIVE);
        minecraft.setScreen(new InventoryScreen(player));
        assertInstanceOf(CreativeModeInventoryScreen.class, minecraft.screen);

        minecraft.player = null;
        // With no client player, even an inventory built for another player stays the stock
        // screen; the exact class check rejects any subclass.
        minecraft.setScreen(new InventoryScreen(new LocalPlayer(new Level(), "Other")));
        assertEquals(InventoryScreen.class, minecraft.screen.getClass());
    }

    @Test
    void customScreenDrawsHoverEdgeLabelsPreviewAndTheRevealSweep() throws InterruptedException {
        // Made before the screen opens, so the first frame is drawn well within the 0.24 s sweep.
        GuiGraphics opening = new GuiGraphics(minecraft.guiWidth, minecraft.guiHeight, 1);
        minecraft.setScreen(new InventoryScreen(player));
        int left = screen().leftPos;
        int top = screen().topPos;
        // Slot 20 sits at (54, 62); the mouse is over it.
        minecraft.screen.render(opening, left + 60, top + 68, 0.0F);

        // The hovered slot's edge at (53, 61) takes the hover colour; slot 21 sits 18 px to the
        // right, so its edge at (71, 61) keeps the plain colour.
        assertEquals(0xFFD89A3D, opening.pixel(left + 53, top + 61));
        assertEquals(0xFF304047, opening.pixel(left + 71, top + 61));
        // Only the label's string is checked here, not its place or colour.
        assertTrue(opening.texts().stream().anyMatch(text -> text.text().equals("ХРАНИЛИЩЕ")));
        // "E  ЗАКРЫТЬ" ends 10 px inside the right edge.
        assertTrue(opening.texts().contains(new GuiGraphics.Text("E  ЗАКРЫТЬ", left + 340 - 60 - 10, top + 171, 0xFF93A4A8)));
        // This point lies inside the player preview's box.
        assertEquals(0xFF2E9FA8, opening.pixel(left + 227, top + 85));
        // The sweep's line crosses the panel just after opening and is gone once it has run.
        assertTrue(IntStream.range(left + 8, left + 333).anyMatch(x -> opening.pixel(x, top + 60) == COLD));
        // 300 ms is longer than the 0.24 s sweep, so the next frame must show no line pixel on
        // that row.
        Thread.sleep(300);
        GuiGraphics later = render(0, 0);
        assertFalse(IntStream.range(left + 8, left + 333).anyMatch(x -> later.pixel(x, top + 60) == COLD));
        // Outside the panels: the game's background once, then the scrim over it.
        assertEquals(0xED0B0F11, later.pixel(0, 0));
    }

    @Test
    void otherContainersAreRestyledButNotTheCustomOrCreativeScreen() {
        minecraft.setScreen(new ContainerScreen(new ChestMenu(player.getInventory(), new SimpleContainer(27), 3),
                player.getInventory(), Component.literal("Chest")));
        int left = screen().leftPos;
        int top = screen().topPos;
        // Vanilla chest slots begin at (8, 18), so the mouse is over the first one: its edge at
        // (7, 17) is hovered, while the next slot's edge, 18 px right at (25, 17), stays plain.
        GuiGraphics chest = render(left + 8, top + 18);
        // A point one pixel left of and four up from the image corner falls on the restyle's
        // frame, drawn outside the chest image.
        assertEquals(0xFF50636A, chest.pixel(left - 1, top - 4));
        assertEquals(0xFFD89A3D, chest.pixel(left + 7, top + 17));
        assertEquals(0xFF304047, chest.pixel(left + 25, top + 17));

        minecraft.setScreen(new InventoryScreen(player));
        // The custom screen draws its own frame, so the restyle's colour is absent at the same
        // offset.
        assertNotEquals(0xFF50636A, render(0, 0).pixel(screen().leftPos - 1, screen().topPos - 4));

        player.setGameMode(GameType.CREATIVE);
        minecraft.setScreen(new InventoryScreen(player));
        // On the creative screen the restyle's plain edge colour does not appear at this spot
        // either.
        assertNotEquals(0xFF304047, render(0, 0).pixel(screen().leftPos + 26, screen().topPos + 17));
    }
}
