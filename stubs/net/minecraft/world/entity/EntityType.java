// Stand-in for the host's net.minecraft.world.entity.EntityType (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", Builder.<Player>of(null, MobCategory.MISC).sized(0.6f, 1.8f).clientTrackingRange(32));
    public static final EntityType<Vindicator> VINDICATOR = vanilla("vindicator", Builder.of(Vindicator::new, MobCategory.MONSTER).sized(0.6f, 1.95f).clientTrackingRange(8));
    public static final EntityType<Pillager> PILLAGER = vanilla("pillager", Builder.of(Pillager::new, MobCategory.MONSTER).sized(0.6f, 1.95f).clientTrackingRange(8));
    public static final EntityType<Evoker> EVOKER = vanilla("evoker", Builder.of(Evoker::new, MobCategory.MONSTER).sized(0.6f, 1.95f).clientTrackingRange(8));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;
    private final int clientTrackingRange, updateInterval;
    private final boolean canSerialize, fireImmune;
    private final String name;

    private EntityType(Builder<T> b, String name) {
        factory = b.factory; category = b.category; width = b.width; height = b.height;
        clientTrackingRange = b.clientTrackingRange; updateInterval = b.updateInterval;
        canSerialize = b.serialize; fireImmune = b.fireImmune; this.name = name;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, Builder<T> b) {
        EntityType<T> type = b.build("minecraft:" + id);
        BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(id), type);
        return type;
    }

    public static void bootstrap() { }

    public T create(Level level) { return factory == null ? null : factory.create(this, level); }

    /** Makes the entity that the tag's "id" names and loads it from the tag. */
    public static Optional<Entity> create(CompoundTag tag, Level level) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(tag.getString("id")));
        Entity e = type == null ? null : type.create(level);
        if (e != null) e.load(tag);
        return Optional.ofNullable(e);
    }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public int clientTrackingRange() { return clientTrackingRange; }
    public int updateInterval() { return updateInterval; }
    public boolean canSerialize() { return canSerialize; }
    public boolean fireImmune() { return fireImmune; }
    @Override public String toString() { return name; }

    /** Takes the type raw so that a constructor reference to an overloaded constructor still infers T. */
    @FunctionalInterface
    @SuppressWarnings("rawtypes")
    public interface EntityFactory<T extends Entity> {
        T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6f, height = 1.8f;
        private int clientTrackingRange = 5, updateInterval = 3;
        private boolean serialize = true, fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public Builder<T> clientTrackingRange(int chunks) { clientTrackingRange = chunks; return this; }
        public Builder<T> updateInterval(int ticks) { updateInterval = ticks; return this; }
        public Builder<T> noSave() { serialize = false; return this; }
        public Builder<T> fireImmune() { fireImmune = true; return this; }
        public EntityType<T> build(String name) { return new EntityType<>(this, name); }
    }
}
