// Stand-in for the host's net.minecraft.core.Holder.
package net.minecraft.core;

import net.minecraft.resources.*;

public interface Holder<T> {
    T value();

    boolean is(ResourceKey<T> key);

    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;

        public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }

        public T value() { return value; }
        public boolean is(ResourceKey<T> other) { return key != null && key.equals(other); }
    }
}
