// Stand-in for the game's GuiGraphics: draws filled rectangles and text into an image, one GUI
// pixel being scale × scale image pixels, so a frame can be saved as a PNG. Text is drawn with the
// machine's monospaced font but laid out with Font's fixed widths; each text draw is also kept
// in texts() so a test can read it.
package net.minecraft.client.gui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color) {
    }

    private final int width;
    private final int height;
    private final int scale;
    private final BufferedImage image;
    private final Graphics2D g;
    private final List<Text> texts = new ArrayList<>();
    private int originX;
    private int originY;

    public GuiGraphics(int width, int height, int scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.image = new BufferedImage(width * scale, height * scale, BufferedImage.TYPE_INT_ARGB);
        this.g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 10 * scale));
        g.setComposite(AlphaComposite.SrcOver);
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    /** Moves the origin, as the game's pose stack does around a screen's labels. */
    public void translate(int x, int y) {
        originX += x;
        originY += y;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        int left = Math.min(x1, x2) + originX;
        int top = Math.min(y1, y2) + originY;
        int right = Math.max(x1, x2) + originX;
        int bottom = Math.max(y1, y2) + originY;
        g.setColor(new Color(color, true));
        g.fillRect(left * scale, top * scale, (right - left) * scale, (bottom - top) * scale);
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        texts.add(new Text(text, x + originX, y + originY, color));
        if (dropShadow) {
            // The game's shadow is the text colour at a quarter brightness, 1 px down and right.
            drawText(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        }
        drawText(text, x, y, color);
        return x + font.width(text);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.text(), x, y, color, dropShadow);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color, true);
    }

    private void drawText(String text, int x, int y, int color) {
        g.setColor(new Color(color, true));
        for (int i = 0; i < text.length(); i++) {
            int left = (x + originX + i * Font.CHAR_WIDTH) * scale;
            g.drawString(text.substring(i, i + 1), left, (y + originY + 8) * scale);
        }
    }

    /** Every text drawn so far, at its position on screen. */
    public List<Text> texts() {
        return texts;
    }

    /** The colour at a GUI pixel. */
    public int pixel(int x, int y) {
        return image.getRGB(x * scale, y * scale);
    }

    public void save(Path file) throws IOException {
        ImageIO.write(image, "png", file.toFile());
    }
}
