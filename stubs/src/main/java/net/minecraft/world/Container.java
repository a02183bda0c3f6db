// Stand-in for the game's Container: numbered item slots. An item is its name here, "" when empty.
package net.minecraft.world;

public interface Container {
    String getItem(int slot);
}
