// Stand-in for the game's CompoundTag: named int, string and compound values, in insertion order.
// toString gives its SNBT text, which TagParser reads back.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void put(String key, CompoundTag value) {
        values.put(key, value);
    }

    /** 0 when the key holds no int. */
    public int getInt(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    /** An empty compound when the key holds none. */
    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    /** A deep copy: later changes to either tag leave the other as it is. */
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && values.equals(tag.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        values.forEach((key, value) -> {
            if (text.length() > 1) {
                text.append(',');
            }
            text.append(key.matches("[A-Za-z0-9._+-]+") ? key : quote(key)).append(':');
            text.append(value instanceof String string ? quote(string) : value.toString());
        });
        return text.append('}').toString();
    }

    static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
