// Stand-in for the game's TagParser: reads the SNBT text of a compound, with int, quoted string
// and compound values.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class TagParser {
    private final String text;
    private int cursor;

    private TagParser(String text) {
        this.text = text;
    }

    public static CompoundTag parseTag(String text) throws CommandSyntaxException {
        TagParser parser = new TagParser(text);
        CompoundTag tag = parser.readCompound();
        parser.skipWhitespace();
        if (parser.cursor < text.length()) {
            throw parser.error("Unexpected trailing data");
        }
        return tag;
    }

    private CompoundTag readCompound() throws CommandSyntaxException {
        expect('{');
        CompoundTag tag = new CompoundTag();
        skipWhitespace();
        if (peek() == '}') {
            cursor++;
            return tag;
        }
        do {
            skipWhitespace();
            // A single-quoted key, which the game reads, fails here as a missing key.
            String key = peek() == '"' ? readQuoted() : readWhile("[A-Za-z0-9._+-]");
            if (key.isEmpty()) {
                throw error("Expected key");
            }
            expect(':');
            skipWhitespace();
            char next = peek();
            if (next == '{') {
                tag.put(key, readCompound());
            } else if (next == '"') {
                tag.putString(key, readQuoted());
            } else {
                // Only ints are read here, so 1b, 1.5, true or a list end in an error, while the
                // game reads those types and also takes unquoted text as a string.
                String number = readWhile("[0-9-]");
                try {
                    tag.putInt(key, Integer.parseInt(number));
                } catch (NumberFormatException exception) {
                    throw error("Expected value");
                }
            }
            skipWhitespace();
        } while (peek() == ',' && cursor++ >= 0);
        expect('}');
        return tag;
    }

    private String readQuoted() throws CommandSyntaxException {
        expect('"');
        StringBuilder value = new StringBuilder();
        while (cursor < text.length()) {
            char c = text.charAt(cursor++);
            if (c == '"') {
                return value.toString();
            }
            value.append(c == '\\' && cursor < text.length() ? text.charAt(cursor++) : c);
        }
        throw error("Unclosed quoted string");
    }

    private String readWhile(String pattern) {
        int start = cursor;
        while (cursor < text.length() && String.valueOf(text.charAt(cursor)).matches(pattern)) {
            cursor++;
        }
        return text.substring(start, cursor);
    }

    private void expect(char expected) throws CommandSyntaxException {
        skipWhitespace();
        if (peek() != expected) {
            throw error("Expected '" + expected + "'");
        }
        cursor++;
    }

    private char peek() {
        return cursor < text.length() ? text.charAt(cursor) : '\0';
    }

    private void skipWhitespace() {
        while (cursor < text.length() && Character.isWhitespace(text.charAt(cursor))) {
            cursor++;
        }
    }

    private CommandSyntaxException error(String message) {
        return new CommandSyntaxException(message + " at position " + cursor + ": " + text);
    }
}
