// Stand-in for the game's ChestMenu: a chest's rows of slots over the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private final int rows;

    public ChestMenu(Inventory inventory, SimpleContainer chest, int rows) {
        this.rows = rows;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 9; column++) {
                addSlot(new Slot(chest, row * 9 + column, 8 + column * 18, 18 + row * 18));
            }
        }
        addPlayerInventory(inventory, 8, 103 + (rows - 4) * 18);
    }

    public int getRowCount() {
        return rows;
    }
}
