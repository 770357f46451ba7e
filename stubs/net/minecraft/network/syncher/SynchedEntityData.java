// Stand-in for the host's net.minecraft.network.syncher.SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.concurrent.atomic.*;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Map<Integer, Object> values;

    private SynchedEntityData(Map<Integer, Object> values) { this.values = values; }

    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        // Ignores the owner and uses one global counter; the game numbers ids per class hierarchy.
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement());
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key.id()); }

    public <T> void set(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); }

    public void copyFrom(SynchedEntityData other) {
        other.values.forEach((k, v) -> { if (values.containsKey(k)) values.put(k, v); });
    }

    public static class Builder {
        private final Map<Integer, Object> values = new LinkedHashMap<>();

        public Builder(Object owner) { }

        public <T> Builder define(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); return this; }

        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
