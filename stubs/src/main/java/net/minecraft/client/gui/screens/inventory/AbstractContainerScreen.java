// Stand-in for the game's AbstractContainerScreen. init centres the image; render draws the
// background, which as in the game ends with renderBg, posts ContainerScreenEvent.Render.Background
// where NeoForge posts it, draws the slots' items and the hovered slot's highlight, then
// renderLabels with the origin at leftPos/topPos.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.client.event.ContainerScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    public int imageWidth = 176;
    public int imageHeight = 166;
    public int leftPos;
    public int topPos;
    protected int titleLabelX = 8;
    protected int titleLabelY = 6;
    protected int inventoryLabelX = 8;
    protected int inventoryLabelY;
    protected final T menu;
    protected final Component playerInventoryTitle;
    private Slot hoveredSlot;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.menu = menu;
        this.playerInventoryTitle = inventory.getDisplayName();
        this.inventoryLabelY = imageHeight - 94;
    }

    public T getMenu() {
        return menu;
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        NeoForge.EVENT_BUS.post(new ContainerScreenEvent.Render.Background(this, graphics, mouseX, mouseY));
        hoveredSlot = null;
        for (Slot slot : menu.slots) {
            if (!slot.isActive()) {
                continue;
            }
            int x = leftPos + slot.x;
            int y = topPos + slot.y;
            String item = slot.getItem();
            if (!item.isEmpty()) {
                // The game draws the item's icon; here an opaque square is drawn instead, each of
                // its channels taken from the name's hash and kept between 0x40 and 0x7F, with the
                // name's first letter on top.
                graphics.fill(x + 1, y + 1, x + 15, y + 15, 0xFF000000 | item.hashCode() & 0x7F7F7F | 0x404040);
                graphics.drawString(font, item.substring(0, 1), x + 5, y + 4, 0xFFFFFFFF, true);
            }
            // Only the 16 × 16 square counts as hovered here, where the game's hover test reaches
            // one pixel further on every side.
            if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                hoveredSlot = slot;
                graphics.fill(x, y, x + 16, y + 16, 0x80FFFFFF);
            }
        }
        graphics.translate(leftPos, topPos);
        renderLabels(graphics, mouseX, mouseY);
        graphics.translate(-leftPos, -topPos);
    }

    @Override
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(graphics, mouseX, mouseY, partialTick);
        renderBg(graphics, partialTick, mouseX, mouseY);
    }

    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(font, title.getString(), titleLabelX, titleLabelY, 0xFF404040, false);
        graphics.drawString(font, playerInventoryTitle.getString(), inventoryLabelX, inventoryLabelY, 0xFF404040, false);
    }

    /** The name of the item under the cursor, in a dark box beside it. */
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        if (hoveredSlot == null || hoveredSlot.getItem().isEmpty()) {
            return;
        }
        String item = hoveredSlot.getItem();
        int x = mouseX + 12;
        int y = mouseY - 12;
        graphics.fill(x - 3, y - 3, x + font.width(item) + 3, y + 11, 0xF0100010);
        graphics.drawString(font, item, x, y, 0xFFFFFFFF, true);
    }

    /** The game's grey container panel with sunken slots, which the screens' textures show. */
    protected void renderVanillaPanel(GuiGraphics graphics) {
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFF555555);
        graphics.fill(leftPos + 1, topPos + 1, leftPos + imageWidth - 1, topPos + imageHeight - 1, 0xFFC6C6C6);
        for (Slot slot : menu.slots) {
            int x = leftPos + slot.x;
            int y = topPos + slot.y;
            graphics.fill(x - 1, y - 1, x + 17, y + 17, 0xFFFFFFFF);
            graphics.fill(x - 1, y - 1, x + 16, y + 16, 0xFF373737);
            graphics.fill(x, y, x + 16, y + 16, 0xFF8B8B8B);
        }
    }
}
