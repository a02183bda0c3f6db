// Stand-in for the game's Inventory: 36 storage slots (0-8 the hotbar), 4 armour slots, 1 offhand.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    public Inventory(Player player) {
        super(41);
    }

    public Component getDisplayName() {
        return Component.literal("Inventory");
    }
}
