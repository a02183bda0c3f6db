// Stand-in for the game's FormattedCharSequence: one line of text as Font.split wraps it.
package net.minecraft.util;

public interface FormattedCharSequence {
    String text();

    static FormattedCharSequence forward(String text) {
        return () -> text;
    }
}
