// Stand-in for the host's net.minecraft.core.Holder (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    boolean is(ResourceKey<T> key);

    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;

        public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }

        public ResourceKey<T> key() { return key; }
        @Override public T value() { return value; }
        @Override public boolean is(ResourceKey<T> other) { return key != null && key.equals(other); }
        @Override public String toString() { return "Reference{" + key + "}"; }
    }
}
