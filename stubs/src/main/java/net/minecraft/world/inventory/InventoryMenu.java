// Stand-in for the game's InventoryMenu: the player's 46 slots in the game's order and places.
// 0 crafting result, 1-4 crafting grid, 5-8 armour, 9-35 storage, 36-44 hotbar, 45 offhand.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory) {
        addSlot(new Slot(new SimpleContainer(1), 0, 154, 28));
        SimpleContainer crafting = new SimpleContainer(4);
        for (int i = 0; i < 4; i++) {
            addSlot(new Slot(crafting, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
        }
        for (int i = 0; i < 4; i++) {
            addSlot(new Slot(inventory, 39 - i, 8, 8 + i * 18));
        }
        addPlayerInventory(inventory, 8, 84);
        addSlot(new Slot(inventory, 40, 77, 62));
    }
}
