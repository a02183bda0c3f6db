// Stand-in for the game's InventoryScreen over the player's InventoryMenu. As in the game, a
// creative player's inventory opens the creative screen instead.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;

public class InventoryScreen extends AbstractContainerScreen<InventoryMenu> {
    private final Player player;

    public InventoryScreen(Player player) {
        super(player.inventoryMenu, player.getInventory(), Component.literal("Crafting"));
        this.player = player;
        this.titleLabelX = 97;
    }

    @Override
    protected void init() {
        if (player.isCreative()) {
            minecraft.setScreen(new CreativeModeInventoryScreen(player));
            return;
        }
        super.init();
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        renderVanillaPanel(graphics);
        graphics.fill(leftPos + 26, topPos + 8, leftPos + 75, topPos + 78, 0xFF000000);
        renderEntityInInventoryFollowsMouse(graphics, leftPos + 26, topPos + 8, leftPos + 75, topPos + 78, 30,
                0.0625F, mouseX, mouseY, player);
    }

    /**
     * The game draws the entity's model here; this draws a plain figure, scale × 1.8 px tall,
     * standing in the box, its head turned toward the cursor.
     */
    public static void renderEntityInInventoryFollowsMouse(GuiGraphics graphics, int x1, int y1, int x2, int y2,
            int scale, float yOffset, float mouseX, float mouseY, LivingEntity entity) {
        int centre = (x1 + x2) / 2;
        int feet = (y1 + y2) / 2 + Math.round(scale * (0.9F + yOffset));
        int unit = Math.max(1, Math.round(scale * 1.8F / 32));
        // The figure only shifts its head sideways, by at most one unit; the game's model also
        // turns its body and tilts its head up and down to follow the cursor.
        int look = Math.round(Mth.clamp((mouseX - centre) / 40.0F, -1.0F, 1.0F) * unit);
        graphics.fill(centre - 4 * unit + look, feet - 32 * unit, centre + 4 * unit + look, feet - 24 * unit, 0xFFC69C7A);
        graphics.fill(centre - 4 * unit, feet - 24 * unit, centre + 4 * unit, feet - 12 * unit, 0xFF2E9FA8);
        graphics.fill(centre - 8 * unit, feet - 24 * unit, centre - 4 * unit, feet - 12 * unit, 0xFFC69C7A);
        graphics.fill(centre + 4 * unit, feet - 24 * unit, centre + 8 * unit, feet - 12 * unit, 0xFFC69C7A);
        graphics.fill(centre - 4 * unit, feet - 12 * unit, centre + 4 * unit, feet, 0xFF3B3F8F);
    }
}
