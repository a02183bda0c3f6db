// Stand-in for NeoForge's AttachmentType: data attached to an entity, made from its default the
// first time it is read.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public final class AttachmentType<T> {
    private final Supplier<T> defaultValue;

    private AttachmentType(Supplier<T> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static <T> AttachmentType<T> of(Supplier<T> defaultValue) {
        return new AttachmentType<>(defaultValue);
    }

    public T create() {
        return defaultValue.get();
    }
}
