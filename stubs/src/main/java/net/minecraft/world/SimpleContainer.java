// Stand-in for the game's SimpleContainer: a fixed number of item slots.
package net.minecraft.world;

import java.util.Arrays;

public class SimpleContainer implements Container {
    private final String[] items;

    public SimpleContainer(int size) {
        items = new String[size];
        Arrays.fill(items, "");
    }

    @Override
    public String getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, String item) {
        items[slot] = item;
    }
}
