/*
 * Draws a client-side status panel in place of the vanilla health, armor and food layers while a
 * player exists who is neither in creative nor spectator mode. The constructor registers two
 * event-bus listeners: one cancels those three vanilla layers before they draw, and the other
 * paints the panel after the whole GUI has rendered. The panel is a framed temperature box at the
 * top-left corner, with bars for health, hunger and thirst to its right and an armor line below
 * them. Both listeners apply the same player checks, and the panel also skips drawing when the
 * hide-GUI option is set.
 */
package com.fenridex.frozenwill.hud;

import cn.mlus.thirst.foundation.common.capability.ModAttachment;

import net.mcreator.frozify.network.FrozifyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Client-side status HUD for Frozenwill.
 *
 * Replaces the vanilla health, armor and food layers with a panel showing
 * Frozify temperature and bars for health, hunger and thirst.
 */
@Mod(value = FrozenwillHudMod.MOD_ID, dist = Dist.CLIENT)
public final class FrozenwillHudMod {
    public static final String MOD_ID = "frozenwill_hud";

    private static final int PANEL = 0xE8051118;
    private static final int PANEL_INNER = 0xF0082029;
    private static final int BORDER = 0xFF3A8D98;
    private static final int BORDER_DARK = 0xFF245C65;
    private static final int TEXT = 0xFFE8F4F5;
    private static final int HEALTH = 0xFFE34D78;
    private static final int HUNGER = 0xFFB7DC62;
    private static final int THIRST = 0xFF52BDE0;

    public FrozenwillHudMod() {
        NeoForge.EVENT_BUS.addListener(this::hideVanillaStatus);
        NeoForge.EVENT_BUS.addListener(this::renderStatus);
    }

    private void hideVanillaStatus(RenderGuiLayerEvent.Pre event) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        // Returning early leaves the vanilla layers visible in creative and spectator mode,
        // matching the checks in renderStatus.
        if (player == null || player.isCreative() || player.isSpectator()) return;
        if (event.getName().equals(VanillaGuiLayers.PLAYER_HEALTH) ||
                event.getName().equals(VanillaGuiLayers.ARMOR_LEVEL) ||
                event.getName().equals(VanillaGuiLayers.FOOD_LEVEL)) {
            // Cancelling the Pre event stops only this layer from drawing.
            event.setCanceled(true);
        }
    }

    private void renderStatus(RenderGuiEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        if (player == null || minecraft.options.hideGui || player.isCreative() || player.isSpectator()) return;

        double temperature = player.getData(FrozifyModVariables.PLAYER_VARIABLES).player_tempearture;
        int thirst = player.getData(ModAttachment.PLAYER_THIRST).getThirst();
        // Math.max keeps the divisor at least 1, so a max health below 1 cannot inflate the ratio;
        // for example, 14 of 20 health gives 0.7.
        float health = player.getHealth() / Math.max(1.0F, player.getMaxHealth());
        // Both food and thirst use 20 as a full bar; any ratio outside 0 to 1 is clamped in
        // drawBar.
        float hunger = player.getFoodData().getFoodLevel() / 20.0F;
        float water = thirst / 20.0F;

        GuiGraphics g = event.getGuiGraphics();
        Font font = minecraft.font;
        int left = 8;
        int top = 8;

        frame(g, left, top, 44, 44);

        // Exactly 0 or exactly 35 falls through to TEXT, since both comparisons are strict.
        int color = temperature < 0.0 ? 0xFF8ADFF0 : temperature > 35.0 ? 0xFFFF7A72 : TEXT;
        // Rounding a double yields a long, so -3.6 is shown as -4.
        String temp = Math.round(temperature) + "\u00B0";
        g.drawCenteredString(font, temp, left + 22, top + 18, color);
        g.drawCenteredString(font, "\u0422\u0415\u041C\u041F", left + 22, top + 32, 0xFF91B4B8);

        // The bars start 6 pixels past the right edge of the 44-pixel frame.
        int right = left + 50;
        // Rows sit 14 pixels apart with 11-pixel-tall bars, leaving a 3-pixel gap, and the armor
        // line follows at top + 43.
        drawBar(g, font, right, top + 1, 154, "HP", health, HEALTH, Math.round(player.getHealth()) + "/" + Math.round(player.getMaxHealth()));
        drawBar(g, font, right, top + 15, 154, "\u0415\u0414\u0410", hunger, HUNGER, player.getFoodData().getFoodLevel() + "/20");
        drawBar(g, font, right, top + 29, 154, "H2O", water, THIRST, thirst + "/20");
        g.drawString(font, "\u0411\u0420\u041E\u041D\u042F " + player.getArmorValue(), right + 2, top + 43, 0xFF91B4B8, false);
    }

    private static void drawBar(GuiGraphics g, Font font, int x, int y, int width, String label, float value, int color, String text) {
        // The fill spans the width minus the 1-pixel border on each side; width 154 at 0.7 gives
        // 152 * 0.7 = 106.4, which rounds to 106.
        int fill = Math.round((width - 2) * Mth.clamp(value, 0.0F, 1.0F));
        // Order matters, because each fill paints over the previous one: border first, then the
        // inner background, then the value fill.
        g.fill(x, y, x + width, y + 11, BORDER_DARK);
        g.fill(x + 1, y + 1, x + width - 1, y + 10, PANEL_INNER);
        g.fill(x + 1, y + 1, x + 1 + fill, y + 10, color);
        g.drawString(font, label, x + 3, y + 2, TEXT, true);
        // The value text is right-aligned 3 pixels from the bar's right edge.
        g.drawString(font, text, x + width - font.width(text) - 3, y + 2, TEXT, true);
    }

    /**
     * Three nested rectangles are each inset 2 pixels, so a 44-pixel frame leaves a 36-pixel inner
     * square.
     */
    private static void frame(GuiGraphics g, int x, int y, int width, int height) {
        g.fill(x, y, x + width, y + height, BORDER);
        g.fill(x + 2, y + 2, x + width - 2, y + height - 2, PANEL);
        g.fill(x + 4, y + 4, x + width - 4, y + height - 4, PANEL_INNER);
    }
}
