// Stand-in for the game's Font: every character is 6 px wide, so layout does not hang on the
// machine's fonts. split wraps text at word boundaries.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public static final int CHAR_WIDTH = 6;

    public int width(String text) {
        return text.length() * CHAR_WIDTH;
    }

    public List<FormattedCharSequence> split(Component text, int maxWidth) {
        int perLine = Math.max(1, maxWidth / CHAR_WIDTH);
        List<FormattedCharSequence> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.getString().split(" ", -1)) {
            if (line.length() > 0 && line.length() + 1 + word.length() > perLine) {
                lines.add(FormattedCharSequence.forward(line.toString()));
                line.setLength(0);
            }
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(word);
            // A word longer than a whole line is broken inside the word.
            while (line.length() > perLine) {
                lines.add(FormattedCharSequence.forward(line.substring(0, perLine)));
                line.delete(0, perLine);
            }
        }
        lines.add(FormattedCharSequence.forward(line.toString()));
        return lines;
    }
}
