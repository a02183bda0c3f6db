// Stand-in for the game's Slot: one item slot of a menu, placed at x, y relative to the screen's
// leftPos/topPos. index is the slot's place in the menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class Slot {
    public final Container container;
    private final int slot;
    public int index;
    public int x;
    public int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public String getItem() {
        return container.getItem(slot);
    }

    public boolean isActive() {
        return true;
    }
}
