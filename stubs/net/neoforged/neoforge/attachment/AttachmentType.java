// Stand-in for the host's net.neoforged.neoforge.attachment.AttachmentType.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.*;
import java.util.function.*;
import javax.annotation.*;

public final class AttachmentType<T> {
    private final Supplier<T> defaultValue;
    @Nullable private final Codec<T> codec;

    private AttachmentType(Builder<T> b) { defaultValue = b.defaultValue; codec = b.codec; }

    public static <T> Builder<T> builder(Supplier<T> defaultValue) { return new Builder<>(defaultValue); }

    public T defaultValue() { return defaultValue.get(); }
    @Nullable public Codec<T> codec() { return codec; }

    /**
     * Only serialize is offered; NeoForge's builder also has copyOnDeath and related options.
     */
    public static class Builder<T> {
        private final Supplier<T> defaultValue;
        private Codec<T> codec;

        private Builder(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }

        public Builder<T> serialize(Codec<T> codec) { this.codec = codec; return this; }
        public AttachmentType<T> build() { return new AttachmentType<>(this); }
    }
}
