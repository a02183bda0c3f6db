/*
 * Replacement survival inventory screen, 340x182 pixels, built on the player's own InventoryMenu.
 * It repositions that menu's slots, then draws its own panels, slot frames, labels, player preview
 * and a brief opening sweep line. Slot positions are written into the menu's Slot objects both in
 * the constructor and in init. renderBg works in screen coordinates offset by leftPos/topPos,
 * while renderLabels uses coordinates relative to the panel. openedAt, set in init, times a
 * 0.24-second reveal. The mouse position stored in render feeds the entity preview.
 */
package com.fenridex.frozenwill;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;

public final class FrozenwillInventoryScreen extends AbstractContainerScreen<InventoryMenu> {
    private static final int WIDTH = 340;
    private static final int HEIGHT = 182;
    private static final int SCRIM = 0xB80A0F12;
    private static final int SURFACE = 0xF2101A1F;
    private static final int RAISED = 0xF2162329;
    private static final int SLOT = 0xF20C1519;
    private static final int BORDER = 0xFF50636A;
    private static final int BORDER_QUIET = 0xFF304047;
    private static final int TEXT = 0xFFE5ECEC;
    private static final int MUTED = 0xFF93A4A8;
    private static final int COLD = 0xFF8FBFCB;
    private static final int ACTION = 0xFFD89A3D;

    /**
     * Nanosecond timestamp from init; renderBg measures the reveal animation from it.
     */
    private long openedAt;
    /**
     * Stored as floats because the entity preview call takes float mouse coordinates.
     */
    private float mouseX;
    private float mouseY;

    public FrozenwillInventoryScreen(Player player) {
        super(player.inventoryMenu, player.getInventory(), Component.literal("Инвентарь"));
        imageWidth = WIDTH;
        imageHeight = HEIGHT;
        titleLabelX = 18;
        titleLabelY = 15;
        inventoryLabelX = 18;
        inventoryLabelY = 30;
        arrangeSlots();
    }

    /**
     * Indices follow the InventoryMenu slot order: 0 crafting result, 1-4 crafting grid, 5-8
     * armor, 9-35 storage, 36-44 hotbar, 45 offhand.
     */
    private void arrangeSlots() {
        // Crafting grid and armor on the right, storage and hotbar on the left.
        move(0, 244, 141);

        move(1, 190, 132);
        move(2, 208, 132);
        move(3, 190, 150);
        move(4, 208, 150);

        for (int i = 5; i <= 8; i++) {
            // Armor slots form one column at x 302, spaced 22 apart: y 42, 64, 86, 108.
            move(i, 302, 42 + (i - 5) * 22);
        }

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Example: row 1, column 2 is slot 20, placed at x 54, y 62.
                move(9 + row * 9 + column, 18 + column * 18, 44 + row * 18);
            }
        }

        for (int column = 0; column < 9; column++) {
            // The hotbar sits at y 108, below the storage rows at 44, 62 and 80.
            move(36 + column, 18 + column * 18, 108);
        }

        move(45, 274, 130);
    }

    private void move(int index, int x, int y) {
        // Writes straight into the player's menu Slot; an index outside the slot list throws from
        // get.
        Slot slot = menu.slots.get(index);
        slot.x = x;
        slot.y = y;
    }

    @Override
    protected void init() {
        super.init();
        // Reapplies the layout each time the screen is initialized, including on resize, and
        // restarts the reveal timer.
        arrangeSlots();
        openedAt = System.nanoTime();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        // super.render draws the default background, then renderBg.
        super.render(graphics, mouseX, mouseY, partialTick);
        // Drawn after super.render so the tooltip lies over the items.
        renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        float elapsed = (System.nanoTime() - openedAt) / 1_000_000_000.0f;
        // Example: 0.12 s elapsed gives 0.5 after clamping, which easeOut turns into 0.875.
        float reveal = easeOut(Mth.clamp(elapsed / 0.24f, 0.0f, 1.0f));

        // The scrim sits above the default background and below the panels, slots and labels.
        graphics.fill(0, 0, width, height, SCRIM);
        chamferPanel(graphics, x, y, WIDTH, HEIGHT, SURFACE, BORDER);
        chamferPanel(graphics, x + 10, y + 27, 171, 109, RAISED, BORDER_QUIET);
        chamferPanel(graphics, x + 184, y + 27, 146, 143, RAISED, BORDER_QUIET);

        graphics.fill(x + 16, y + 34, x + 74, y + 35, COLD);
        graphics.fill(x + 190, y + 34, x + 238, y + 35, ACTION);
        graphics.fill(x + 12, y + 101, x + 179, y + 102, BORDER_QUIET);
        graphics.fill(x + 184, y + 124, x + 330, y + 125, BORDER_QUIET);

        for (Slot slot : menu.slots) {
            if (!slot.isActive()) {
                continue;
            }
            boolean hovered = mouseX >= x + slot.x && mouseX < x + slot.x + 16
                    && mouseY >= y + slot.y && mouseY < y + slot.y + 16;
            // Priority order: a hovered slot gets ACTION, otherwise the crafting result (index 0)
            // gets COLD, and every other slot gets BORDER_QUIET.
            int edge = hovered ? ACTION : slot.index == 0 ? COLD : BORDER_QUIET;
            drawSlot(graphics, x + slot.x, y + slot.y, edge, hovered);
        }

        // The preview box spans x+194..x+260 and y+35..y+124 at scale 38, and follows the mouse
        // position stored in render.
        InventoryScreen.renderEntityInInventoryFollowsMouse(
                graphics,
                x + 194,
                y + 35,
                x + 260,
                y + 124,
                38,
                0.0625f,
                this.mouseX,
                this.mouseY,
                this.minecraft.player);

        if (reveal < 1.0f) {
            // With reveal 0.875, scanX = x + 8 + round(324 * 0.875) = x + 292. Once reveal reaches
            // 1, the line stops drawing.
            int scanX = x + 8 + Math.round((WIDTH - 16) * reveal);
            graphics.fill(scanX, y + 8, scanX + 1, y + HEIGHT - 8, COLD);
        }
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(this.font, "ПОЛЕВОЙ ТЕРМИНАЛ / ИНВЕНТАРЬ", 18, 14, TEXT, false);
        graphics.drawString(this.font, "ХРАНИЛИЩЕ", 18, 31, MUTED, false);
        graphics.drawString(this.font, "БЫСТРЫЙ ДОСТУП", 18, 96, MUTED, false);
        graphics.drawString(this.font, "ОПЕРАТОР", 190, 31, MUTED, false);
        graphics.drawString(this.font, "ЗАЩИТА", 286, 31, MUTED, false);
        graphics.drawString(this.font, "СБОРКА", 190, 118, MUTED, false);

        String close = "E  ЗАКРЫТЬ";
        // Right-aligns the hint so its text ends 10 pixels inside the panel's right edge.
        graphics.drawString(
                this.font,
                close,
                WIDTH - this.font.width(close) - 10,
                171,
                MUTED,
                false);
    }

    /**
     * Draws an 18x18 border, a 16x16 inner fill, and a 4-pixel accent along the top-left of the
     * inner edge.
     */
    private static void drawSlot(GuiGraphics graphics, int x, int y, int border, boolean hovered) {
        graphics.fill(x - 1, y - 1, x + 17, y + 17, border);
        graphics.fill(x, y, x + 16, y + 16, hovered ? RAISED : SLOT);
        graphics.fill(x, y, x + 4, y + 1, hovered ? ACTION : BORDER_QUIET);
    }

    /**
     * The two border rectangles overlap into an outline with 3-pixel cut corners. The inset fills
     * then leave a 1-pixel border. It is package-visible so the mod class can reuse it.
     */
    static void chamferPanel(GuiGraphics graphics, int x, int y, int width, int height, int fill, int border) {
        graphics.fill(x + 3, y, x + width - 3, y + height, border);
        graphics.fill(x, y + 3, x + width, y + height - 3, border);
        graphics.fill(x + 3, y + 1, x + width - 3, y + height - 1, fill);
        graphics.fill(x + 1, y + 3, x + width - 1, y + height - 3, fill);
    }

    /**
     * Cubic ease-out, 1 - (1 - v)^3: 0 maps to 0, 0.5 to 0.875, and 1 to 1.
     */
    private static float easeOut(float value) {
        float inverse = 1.0f - value;
        return 1.0f - inverse * inverse * inverse;
    }
}
