/*
 * Replacement survival inventory that lays the player's own InventoryMenu out in a 340x182
 * two-panel layout: storage and hotbar on the left; armor, offhand, crafting and a player preview
 * on the right. Slot coordinates are written into the menu's Slot objects, so the base class uses
 * them for both item drawing and click hit-testing. arrangeSlots runs in the constructor and again
 * after every init. Drawing is done with plain fills and text, not textures.
 */
package com.fenridex.frozenwill;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;

public final class FrozenwillInventoryScreen extends AbstractContainerScreen<InventoryMenu> {
    private static final int WIDTH = 340;
    private static final int HEIGHT = 182;

    private static final int COLOR_SCREEN = 0xB0030A0E;
    private static final int COLOR_FRAME = 0xFF3A8D98;
    private static final int COLOR_FRAME_MUTED = 0xFF245C65;
    private static final int COLOR_PANEL = 0xF0071B22;
    private static final int COLOR_PANEL_DARK = 0xF0041118;
    private static final int COLOR_SLOT = 0xF2082029;
    private static final int COLOR_SLOT_BORDER = 0xFF2C6972;
    private static final int COLOR_ACCENT = 0xFFA9EDF1;
    private static final int COLOR_TEXT = 0xFFE8F4F5;
    private static final int COLOR_MUTED = 0xFF91B4B8;

    /**
     * These hold the latest cursor position from render, which renderBg uses to turn the player
     * model.
     */
    private float mouseX;
    private float mouseY;

    public FrozenwillInventoryScreen(Player player) {
        super(player.inventoryMenu, player.getInventory(), Component.literal("Инвентарь"));
        this.imageWidth = WIDTH;
        this.imageHeight = HEIGHT;
        this.titleLabelX = 18;
        this.titleLabelY = 15;
        this.inventoryLabelX = 18;
        this.inventoryLabelY = 30;

        arrangeSlots();
    }

    // Slot indices follow InventoryMenu: 0 result, 1-4 crafting grid, 5-8 armor,
    // 9-35 main inventory, 36-44 hotbar, 45 offhand.
    private void arrangeSlots() {
        move(0, 244, 141);

        move(1, 190, 132);
        move(2, 208, 132);
        move(3, 190, 150);
        move(4, 208, 150);

        // Armor slots stack 22 px apart, so slot 7 lands at (302, 42 + 2*22 = 86).
        for (int slot = 5; slot <= 8; slot++) {
            move(slot, 302, 42 + (slot - 5) * 22);
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Index 9 + row*9 + col maps onto an 18 px grid. Slot 20 is row 1, col 2, at (54,
                // 62). The last row ends at y 96, above the divider at 101.
                move(9 + row * 9 + col, 18 + col * 18, 44 + row * 18);
            }
        }

        for (int col = 0; col < 9; col++) {
            move(36 + col, 18 + col * 18, 108);
        }

        move(45, 274, 130);
    }

    private void move(int slot, int relativeX, int relativeY) {
        // Coordinates are relative to leftPos/topPos. The menu must hold at least 46 slots, or get
        // throws IndexOutOfBoundsException.
        Slot menuSlot = this.menu.slots.get(slot);
        menuSlot.x = relativeX;
        menuSlot.y = relativeY;
    }

    @Override
    protected void init() {
        super.init();
        // The layout is reapplied after super.init on each initialisation, including resizes.
        arrangeSlots();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        // super.render draws the default background, then renderBg.
        super.render(graphics, mouseX, mouseY, partialTick);
        this.renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int left = this.leftPos;
        int top = this.topPos;

        // The whole window is dimmed first, then the panels are nested. The left panel covers x
        // 10..181, y 27..136; the right panel covers x 184..330, y 27..170.
        graphics.fill(0, 0, this.width, this.height, COLOR_SCREEN);
        panel(graphics, left, top, WIDTH, HEIGHT, COLOR_PANEL_DARK, COLOR_FRAME);
        panel(graphics, left + 10, top + 27, 171, 109, COLOR_PANEL, COLOR_FRAME_MUTED);
        panel(graphics, left + 184, top + 27, 146, 143, COLOR_PANEL, COLOR_FRAME_MUTED);

        // The left divider separates the main rows from the hotbar. The right divider separates
        // the armor and model area from the crafting block.
        graphics.fill(left + 12, top + 101, left + 179, top + 102, COLOR_FRAME_MUTED);
        graphics.fill(left + 184, top + 124, left + 330, top + 125, COLOR_FRAME_MUTED);

        for (Slot slot : this.menu.slots) {
            if (!slot.isActive()) {
                continue;
            }

            drawSlot(graphics, left + slot.x, top + slot.y, slot.index == 0 ? COLOR_ACCENT : COLOR_SLOT_BORDER);
        }

        // The player model fills the box (194,35)-(260,124) at scale 38, facing the cursor stored
        // by render.
        InventoryScreen.renderEntityInInventoryFollowsMouse(
                graphics, left + 194, top + 35, left + 260, top + 124, 38,
                0.0625F, this.mouseX, this.mouseY, this.minecraft.player
        );
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        // Panel-relative text replaces the base class's labels; false turns the shadow off.
        graphics.drawString(this.font, "ИНВЕНТАРЬ", 18, 15, COLOR_TEXT, false);
        graphics.drawString(this.font, "БЫСТРЫЙ ДОСТУП", 18, 96, COLOR_MUTED, false);
        graphics.drawString(this.font, "ЭКИПИРОВКА", 190, 15, COLOR_TEXT, false);
        graphics.drawString(this.font, "БРОНЯ", 286, 30, COLOR_MUTED, false);
        graphics.drawString(this.font, "СОЗДАНИЕ", 190, 121, COLOR_MUTED, false);
        graphics.drawString(this.font, "E  ЗАКРЫТЬ", 273, 171, COLOR_MUTED, false);
    }

    private static void drawSlot(GuiGraphics graphics, int x, int y, int borderColor) {
        graphics.fill(x - 1, y - 1, x + 17, y + 17, borderColor);
        graphics.fill(x, y, x + 16, y + 16, COLOR_SLOT);
    }

    /**
     * The border colour is filled first, then overdrawn inset by one pixel, which leaves a 1 px
     * frame.
     */
    private static void panel(GuiGraphics graphics, int x, int y, int width, int height, int fillColor, int borderColor) {
        graphics.fill(x, y, x + width, y + height, borderColor);
        graphics.fill(x + 1, y + 1, x + width - 1, y + height - 1, fillColor);
    }
}
