// Stand-in for the game's creative inventory: a 9 × 5 grid of items to pick over the hotbar, on
// its own panel with a tab row.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<CreativeModeInventoryScreen.ItemPickerMenu> {
    /**
     * A fixed list fills the first slots, where the game fills the grid from the selected tab's
     * items.
     */
    private static final String[] ITEMS = {"Stone", "Dirt", "Oak Log", "Glass", "Torch", "Ice", "Snow", "Sand"};

    public CreativeModeInventoryScreen(Player player) {
        super(new ItemPickerMenu(player), player.getInventory(), Component.literal("Building Blocks"));
        this.imageWidth = 195;
        this.imageHeight = 136;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Only six tabs along the top are drawn, where the game also has a row of tabs under the
        // panel.
        for (int tab = 0; tab < 6; tab++) {
            graphics.fill(leftPos + tab * 29, topPos - 28, leftPos + tab * 29 + 26, topPos, tab == 0 ? 0xFFC6C6C6 : 0xFF9A9A9A);
        }
        renderVanillaPanel(graphics);
        graphics.fill(leftPos + 175, topPos + 18, leftPos + 187, topPos + 108, 0xFF8B8B8B);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(font, title.getString(), 8, 6, 0xFF404040, false);
    }

    public static class ItemPickerMenu extends AbstractContainerMenu {
        public ItemPickerMenu(Player player) {
            SimpleContainer items = new SimpleContainer(45);
            for (int i = 0; i < ITEMS.length; i++) {
                items.setItem(i, ITEMS[i]);
            }
            for (int i = 0; i < 45; i++) {
                addSlot(new Slot(items, i, 9 + i % 9 * 18, 18 + i / 9 * 18));
            }
            for (int column = 0; column < 9; column++) {
                addSlot(new Slot(player.getInventory(), column, 9 + column * 18, 112));
            }
        }
    }
}
