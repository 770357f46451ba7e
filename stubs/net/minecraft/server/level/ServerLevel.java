// Stand-in for the host's net.minecraft.server.level.ServerLevel (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.server.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.raid.Raids;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private Holder<Biome> biome = new Holder.Reference<>(Biomes.PLAINS, new Biome());
    @Nullable private Raids raids;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }
    @Override public ServerLevel getLevel() { return this; }
    public List<ServerPlayer> players() { return players; }

    public Raids getRaids() {
        if (raids == null) raids = new Raids(this);
        return raids;
    }

    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    public void setBiome(ResourceKey<Biome> key) { biome = new Holder.Reference<>(key, new Biome()); }

    @Override
    public boolean addFreshEntity(Entity entity) { return addEntity(entity, false); }

    /** Reads an entity back from a saved tag (see Entity.save) and adds it as loaded from disk; null if refused. */
    @Nullable
    public Entity addEntityFromSave(CompoundTag tag) {
        Entity e = EntityType.create(tag, this).orElseThrow(() -> new IllegalArgumentException("Unknown entity id in " + tag));
        return addEntity(e, true) ? e : null;
    }

    private boolean addEntity(Entity entity, boolean loadedFromDisk) {
        if (entity.isRemoved() || NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk)).isCanceled())
            return false;
        entities.put(entity.getId(), entity);
        if (entity instanceof ServerPlayer p && !players.contains(p)) players.add(p);
        return true;
    }

    @Override
    public void tick() {
        super.tick();
        players.removeIf(Entity::isRemoved);
    }
}
