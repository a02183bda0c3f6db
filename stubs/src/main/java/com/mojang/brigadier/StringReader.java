// Stand-in for brigadier's StringReader: reads words, quoted strings and integers off a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    /**
     * Only ' ' is skipped here, where brigadier skips any character for which
     * Character.isWhitespace is true.
     */
    public void skipWhitespace() {
        while (canRead() && peek() == ' ') {
            cursor++;
        }
    }

    /**
     * Reads up to the next space, where brigadier stops at the first character outside 0-9, A-Z,
     * a-z, _, -, . and +.
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') {
            cursor++;
        }
        return string.substring(start, cursor);
    }

    /** A string in double quotes, with \" and \\ escaped, or else one word. */
    public String readString() throws CommandSyntaxException {
        if (!canRead() || peek() != '"') {
            return readUnquotedString();
        }
        cursor++;
        StringBuilder result = new StringBuilder();
        while (canRead()) {
            char c = string.charAt(cursor++);
            if (c == '\\' && canRead()) {
                result.append(string.charAt(cursor++));
            } else if (c == '"') {
                return result.toString();
            } else {
                result.append(c);
            }
        }
        throw new CommandSyntaxException("Unclosed quoted string");
    }

    public int readInt() throws CommandSyntaxException {
        String number = readUnquotedString();
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException exception) {
            throw new CommandSyntaxException("Invalid integer '" + number + "'");
        }
    }
}
