/*
 * Client-only entry point that replaces the vanilla survival inventory with
 * FrozenwillInventoryScreen and reskins other container screens with a teal frame and slot
 * backings. The constructor registers two NeoForge event-bus listeners: one swaps the screen as it
 * opens, the other paints during each container screen's background render event. The custom
 * screen and the creative screen are skipped by the painter.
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
    public static final String MOD_ID = "frozenwill_inventory";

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
        // There is no replacement without a client player, and creative players keep the vanilla
        // screen.
        if (player == null || player.isCreative()) {
            return;
        }

        event.setNewScreen(new FrozenwillInventoryScreen(player));
    }

    private void onContainerBackground(ContainerScreenEvent.Render.Background event) {
        AbstractContainerScreen<?> screen = event.getContainerScreen();
        if (screen instanceof FrozenwillInventoryScreen || screen instanceof CreativeModeInventoryScreen) {
            return;
        }

        GuiGraphics graphics = event.getGuiGraphics();
        int left = screen.leftPos;
        int top = screen.topPos;
        int width = screen.imageWidth;
        int height = screen.imageHeight;

        // A translucent backdrop reaches 3 px past the image, then one-pixel lines sit 2 px out,
        // lighter on top and left and muted on bottom and right. With left=100 and width=176, the
        // backdrop spans x 97 to 279.
        graphics.fill(left - 3, top - 3, left + width + 3, top + height + 3, 0xE0041118);
        graphics.fill(left - 2, top - 2, left + width + 2, top - 1, 0xFF3A8D98);
        graphics.fill(left - 2, top + height + 1, left + width + 2, top + height + 2, 0xFF245C65);
        graphics.fill(left - 2, top - 1, left - 1, top + height + 1, 0xFF3A8D98);
        graphics.fill(left + width + 1, top - 1, left + width + 2, top + height + 1, 0xFF245C65);

        for (Slot slot : screen.getMenu().slots) {
            if (!slot.isActive()) {
                continue;
            }

            int slotLeft = left + slot.x;
            int slotTop = top + slot.y;
            // An 18x18 border square sits one pixel outside the 16x16 item area, then the darker
            // inner fill. Inactive slots are skipped, so hidden slots get no frame.
            graphics.fill(slotLeft - 1, slotTop - 1, slotLeft + 17, slotTop + 17, 0xFF2C6972);
            graphics.fill(slotLeft, slotTop, slotLeft + 16, slotTop + 16, 0xE9082029);
        }
    }
}
