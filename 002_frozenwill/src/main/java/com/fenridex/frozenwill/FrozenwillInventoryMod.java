/*
 * Client-only mod entry that replaces the survival inventory screen with FrozenwillInventoryScreen
 * and restyles the background of other container screens. The constructor registers two NeoForge
 * event bus listeners. One runs when a screen is about to open and swaps it. The other runs while
 * a container screen draws its background and paints a dimming fill, a chamfered panel and slot
 * frames over it. It uses the same chamferPanel helper as the custom screen.
 */
package com.fenridex.frozenwill;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ContainerScreenEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = FrozenwillInventoryMod.MOD_ID, dist = Dist.CLIENT)
public final class FrozenwillInventoryMod {
    public static final String MOD_ID = "better_inventory";

    public FrozenwillInventoryMod() {
        NeoForge.EVENT_BUS.addListener(this::onScreenOpening);
        NeoForge.EVENT_BUS.addListener(this::onContainerBackground);
    }

    private void onScreenOpening(ScreenEvent.Opening event) {
        if (!(event.getNewScreen() instanceof InventoryScreen)) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player;
        // With no local player, the requested screen is left unchanged.
        if (player == null) {
            return;
        }

        // Only non-creative players get the replacement; creative players keep the requested
        // screen.
        if (!player.isCreative()) {
            event.setNewScreen(new FrozenwillInventoryScreen(player));
        }
    }

    private void onContainerBackground(ContainerScreenEvent.Render.Background event) {
        AbstractContainerScreen<?> screen = event.getContainerScreen();
        // The custom screen draws its own background in renderBg, and creative screens are left
        // alone, so neither is restyled.
        if (screen instanceof FrozenwillInventoryScreen || screen instanceof CreativeModeInventoryScreen) {
            return;
        }

        GuiGraphics graphics = event.getGuiGraphics();
        int left = screen.leftPos;
        int top = screen.topPos;
        int width = screen.imageWidth;
        int height = screen.imageHeight;
        graphics.fill(0, 0, graphics.guiWidth(), graphics.guiHeight(), 0x8F0A0F12);
        // The panel reaches 4 pixels past the image on every side. For example, a 176-wide image
        // gives a 184-wide panel starting at left - 4.
        FrozenwillInventoryScreen.chamferPanel(graphics, left - 4, top - 4, width + 8, height + 8, 0xF2101A1F,
                0xFF50636A);
        graphics.fill(left, top, left + 52, top + 1, 0xFFD89A3D);

        for (Slot slot : screen.getMenu().slots) {
            if (!slot.isActive()) {
                continue;
            }

            int x = left + slot.x;
            int y = top + slot.y;
            // The hover test uses the 16x16 item area. The frame drawn next is 18x18, one pixel
            // larger on each side.
            boolean hovered = event.getMouseX() >= x && event.getMouseX() < x + 16
                    && event.getMouseY() >= y && event.getMouseY() < y + 16;

            graphics.fill(x - 1, y - 1, x + 17, y + 17, hovered ? 0xFFD89A3D : 0xFF304047);
            graphics.fill(x, y, x + 16, y + 16, hovered ? 0xF2162329 : 0xF20C1519);
        }
    }
}
