// Stand-in for NeoForge's VanillaGuiLayers: the names of the game's HUD layers, in drawing order.
package net.neoforged.neoforge.client.gui;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * This stub names only six HUD layers, unlike NeoForge's VanillaGuiLayers, which also names others
 * such as the air level and chat layers.
 */
public final class VanillaGuiLayers {
    public static final ResourceLocation CROSSHAIR = ResourceLocation.fromNamespaceAndPath("minecraft", "crosshair");
    public static final ResourceLocation HOTBAR = ResourceLocation.fromNamespaceAndPath("minecraft", "hotbar");
    public static final ResourceLocation PLAYER_HEALTH = ResourceLocation.fromNamespaceAndPath("minecraft", "player_health");
    public static final ResourceLocation ARMOR_LEVEL = ResourceLocation.fromNamespaceAndPath("minecraft", "armor_level");
    public static final ResourceLocation FOOD_LEVEL = ResourceLocation.fromNamespaceAndPath("minecraft", "food_level");
    public static final ResourceLocation EXPERIENCE_BAR = ResourceLocation.fromNamespaceAndPath("minecraft", "experience_bar");
    public static final List<ResourceLocation> ALL = List.of(CROSSHAIR, HOTBAR, PLAYER_HEALTH, ARMOR_LEVEL, FOOD_LEVEL, EXPERIENCE_BAR);

    private VanillaGuiLayers() {
    }
}
