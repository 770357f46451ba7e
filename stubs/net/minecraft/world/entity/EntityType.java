// Stand-in for the host's net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>of(null, MobCategory.MISC).clientTrackingRange(32));
    public static final EntityType<Vindicator> VINDICATOR = vanilla("vindicator", Builder.of(Vindicator::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
    public static final EntityType<Pillager> PILLAGER = vanilla("pillager", Builder.of(Pillager::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
    public static final EntityType<Evoker> EVOKER = vanilla("evoker", Builder.of(Evoker::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
    private final EntityFactory<T> factory;
    private final float width, height;
    private final int clientTrackingRange;
    private final boolean canSerialize;
    private final String name;

    private EntityType(Builder<T> b, String name) {
        factory = b.factory; width = b.width; height = b.height;
        clientTrackingRange = b.clientTrackingRange; canSerialize = b.serialize; this.name = name;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> b) {
        EntityType<T> type = b.build("minecraft:" + id);
        BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(id), type);
        return type;
    }

    public static void bootstrap() { }

    /**
     * Builder.of ignores the mob category, while Minecraft stores it on the type.
     */
    public T create(Level level) { return factory == null ? null : factory.create(this, level); }

    public static Optional<Entity> create(CompoundTag tag, Level level) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(tag.getString("id")));
        Entity e = type == null ? null : type.create(level);
        if (e != null) e.load(tag);
        return Optional.ofNullable(e);
    }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public int clientTrackingRange() { return clientTrackingRange; }
    public boolean canSerialize() { return canSerialize; }
    public String toString() { return name; }

    @SuppressWarnings("rawtypes")
    public interface EntityFactory<T extends Entity> {
        T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f, height = 1.8f;
        /**
         * Defaults to 8 here, whereas Minecraft's builder defaults to 5 chunks.
         */
        private int clientTrackingRange = 8;
        private boolean serialize = true;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> clientTrackingRange(int chunks) { clientTrackingRange = chunks; return this; }
        /**
         * Ignored here, while Minecraft keeps the update interval on the built type.
         */
        public Builder<T> updateInterval(int ticks) { return this; }
        public Builder<T> noSave() { serialize = false; return this; }
        /**
         * Does nothing here, while in Minecraft it makes the type immune to fire damage.
         */
        public Builder<T> fireImmune() { return this; }
        public EntityType<T> build(String name) { return new EntityType<>(this, name); }
    }
}
