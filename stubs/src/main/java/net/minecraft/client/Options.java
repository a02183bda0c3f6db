// Stand-in for the game's Options: hideGui is on while F1 hides the HUD.
package net.minecraft.client;

public class Options {
    public boolean hideGui;
}
