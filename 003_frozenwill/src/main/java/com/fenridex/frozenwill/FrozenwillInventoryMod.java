/*
 * Client-only mod that restyles container screens. When the vanilla survival inventory opens, it
 * is swapped for FrozenwillInventoryScreen. Each other container screen's background event dims
 * the GUI, draws a chamfered panel with an accent strip, and repaints every active slot. The
 * creative screen gets only the slot repaint.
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
		// Returning leaves the requested vanilla screen in place.
		if (player == null || player.isCreative()) {
			return;
		}

		event.setNewScreen(new FrozenwillInventoryScreen(player));
	}

	private void onContainerBackground(ContainerScreenEvent.Render.Background event) {
		AbstractContainerScreen<?> screen = event.getContainerScreen();
		// The custom inventory screen draws its own background.
		if (screen instanceof FrozenwillInventoryScreen) {
			return;
		}

		GuiGraphics g = event.getGuiGraphics();
		int x = screen.leftPos;
		int y = screen.topPos;

		// The creative screen keeps its own panel; only its slots are restyled.
		if (!(screen instanceof CreativeModeInventoryScreen)) {
			g.fill(0, 0, g.guiWidth(), g.guiHeight(), 0x8F0A0F12);

			int panelW = screen.imageWidth;
			int panelH = screen.imageHeight;
			// The panel extends 4 pixels past the image on each side: a 176x166 image at leftPos
			// 100 gives a 184x174 panel starting at x 96.
			FrozenwillInventoryScreen.chamferPanel(g, x - 4, y - 4, panelW + 8, panelH + 8, 0xF2101A1F, 0xFF50636A);

			g.fill(x, y, x + 52, y + 1, 0xFFD89A3D);
		}

		for (Slot slot : screen.getMenu().slots) {
			if (!slot.isActive()) {
				continue;
			}

			int slotX = x + slot.x;
			int slotY = y + slot.y;
			// The right and bottom edges are exclusive, so only the 16x16 slot area counts as
			// hovered.
			boolean hovered = event.getMouseX() >= slotX
				&& event.getMouseX() < slotX + 16
				&& event.getMouseY() >= slotY
				&& event.getMouseY() < slotY + 16;

			// This 18x18 fill must come before the 16x16 inner fill, which covers it and leaves a
			// 1-pixel border.
			g.fill(slotX - 1, slotY - 1, slotX + 17, slotY + 17, hovered ? 0xFFD89A3D : 0xFF304047);
			g.fill(slotX, slotY, slotX + 16, slotY + 16, hovered ? 0xF2162329 : 0xF20C1519);
		}
	}
}
