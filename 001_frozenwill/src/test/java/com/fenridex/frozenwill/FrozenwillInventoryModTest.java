/*
 * Drives the game's screen switching to check how the mod replaces and restyles inventory screens.
 * Before each test a new local player is installed. Each test then opens a screen through
 * setScreen, may render one frame into an offscreen GuiGraphics, and asserts slot positions,
 * screen classes, single pixel colours or drawn texts. The mod is constructed once for the whole
 * class, and the tests rely on that having happened before the first setScreen call. They also
 * rely on minecraft.player being set, since clearing it leaves the stock screen in place.
 */
package com.fenridex.frozenwill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import net.minecraft.world.inventory.Slot;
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
        // No reference is kept: the object is built only so that its effect on screen opening is
        // in place for every test.
        new FrozenwillInventoryMod();
    }

    @BeforeEach
    void join() {
        // A new player per test keeps game-mode changes made by one test, such as switching to
        // creative, from reaching the next.
        player = new LocalPlayer(new Level(), "Dev");
        // The mod checks the client's current player, so it must be set before any screen opens;
        // the second test clears it on purpose.
        minecraft.player = player;
    }

    private GuiGraphics render() {
        // Scale 1 makes pixel coordinates equal GUI coordinates, so the offsets asserted below are
        // in GUI units; the mouse sits at the screen's corner and the partial tick is 0.
        GuiGraphics graphics = new GuiGraphics(minecraft.guiWidth, minecraft.guiHeight, 1);
        minecraft.screen.render(graphics, 0, 0, 0.0F);
        return graphics;
    }

    @Test
    void survivalInventoryOpensTheCustomScreenWithItsSlotsMoved() {
        minecraft.setScreen(new InventoryScreen(player));

        FrozenwillInventoryScreen screen = assertInstanceOf(FrozenwillInventoryScreen.class, minecraft.screen);
        // Slot x and y are relative to the screen's leftPos and topPos, as vanilla Slot fields
        // are.
        Slot slot = screen.getMenu().slots.get(20);
        assertEquals(54, slot.x);
        assertEquals(62, slot.y);
        // Indices 36 to 44 are the vanilla inventory menu's hotbar; all nine must share the row at
        // y 108.
        for (int i = 36; i <= 44; i++) {
            assertEquals(108, screen.getMenu().slots.get(i).y);
        }
        // Index 45 is the vanilla inventory menu's offhand slot.
        assertEquals(274, screen.getMenu().slots.get(45).x);
        assertEquals(130, screen.getMenu().slots.get(45).y);
        // Centred from its 340 × 182 image.
        assertEquals((minecraft.guiWidth - 340) / 2, screen.leftPos);
    }

    @Test
    void creativeAndMissingPlayerKeepTheirScreens() {
        // In creative the stock inventory opening ends on the creative screen, and the mod must
        // not intercept it.
        player.setGameMode(GameType.CREATIVE);
        minecraft.setScreen(new InventoryScreen(player));
        assertInstanceOf(CreativeModeInventoryScreen.class, minecraft.screen);

        player.setGameMode(GameType.SURVIVAL);
        minecraft.player = null;
        minecraft.setScreen(new InventoryScreen(player));
        // assertEquals on the exact class, rather than assertInstanceOf, fails if any subclass
        // such as the mod's screen is opened.
        assertEquals(InventoryScreen.class, minecraft.screen.getClass());
    }

    @Test
    void customScreenDrawsPanelsSlotsLabelsAndPreview() {
        minecraft.setScreen(new InventoryScreen(player));
        AbstractContainerScreen<?> screen = (AbstractContainerScreen<?>) minecraft.screen;
        GuiGraphics graphics = render();
        int left = screen.leftPos;
        int top = screen.topPos;

        // The panel's top-left corner pixel carries the border colour that the restyled chest
        // below is also checked for.
        assertEquals(0xFF3A8D98, graphics.pixel(left, top));
        // Outside the panels: the game's background once, then the dim over it.
        assertEquals(0xEB070C0F, graphics.pixel(0, 0));
        // The result slot has the accent border, the others the plain one.
        assertEquals(0xFFA9EDF1, graphics.pixel(left + 243, top + 140));
        // Slot 20 sits at (54, 62), so its border is the pixel one up and one left, at (53, 61).
        assertEquals(0xFF2C6972, graphics.pixel(left + 53, top + 61));
        // Text equality covers string, position and colour, so the title must be drawn exactly 18
        // px right and 15 px down from the panel corner in that colour.
        assertTrue(graphics.texts().contains(new GuiGraphics.Text("ИНВЕНТАРЬ", left + 18, top + 15, 0xFFE8F4F5)));
        // The player preview stands in its box from (194, 35) to (260, 124).
        assertEquals(0xFF2E9FA8, graphics.pixel(left + 227, top + 85));
    }

    @Test
    void otherContainersAreRestyledButNotTheCustomOrCreativeScreen() {
        // A three-row chest over a 27-slot container, shown by the vanilla container screen, which
        // the mod restyles rather than replaces.
        minecraft.setScreen(new ContainerScreen(new ChestMenu(player.getInventory(), new SimpleContainer(27), 3),
                player.getInventory(), Component.literal("Chest")));
        AbstractContainerScreen<?> chest = (AbstractContainerScreen<?>) minecraft.screen;
        GuiGraphics graphics = render();
        // Two pixels outside the image's corner lies the restyle's border; vanilla chest slots
        // start at (8, 18), so (7, 17) is the first slot's edge.
        assertEquals(0xFF3A8D98, graphics.pixel(chest.leftPos - 2, chest.topPos - 2));
        assertEquals(0xFF2C6972, graphics.pixel(chest.leftPos + 7, chest.topPos + 17));

        minecraft.setScreen(new InventoryScreen(player));
        AbstractContainerScreen<?> custom = (AbstractContainerScreen<?>) minecraft.screen;
        // The custom screen must not receive the same restyle, so the pixel just outside its image
        // differs.
        assertNotEquals(0xFF3A8D98, render().pixel(custom.leftPos - 2, custom.topPos - 2));

        player.setGameMode(GameType.CREATIVE);
        minecraft.setScreen(new InventoryScreen(player));
        AbstractContainerScreen<?> creative = (AbstractContainerScreen<?>) minecraft.screen;
        // The creative screen is not restyled either: its slot edge at this spot keeps its own
        // colour.
        assertNotEquals(0xFF2C6972, render().pixel(creative.leftPos + 8, creative.topPos + 17));
    }
}
