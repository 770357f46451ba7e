// Stand-in for the host's net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.raid.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final List<ServerPlayer> players = new ArrayList<>();
    private Holder<Biome> biome = new Holder.Reference<>(Biomes.PLAINS, new Biome());
    private final Raids raids = new Raids(this);

    public ServerLevel() { super(false); }

    public List<ServerPlayer> players() { return players; }

    public Raids getRaids() { return raids; }

    /**
     * Returns the same biome for every position; the game looks it up by location.
     */
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    public void setBiome(ResourceKey<Biome> key) { biome = new Holder.Reference<>(key, new Biome()); }

    public boolean addFreshEntity(Entity entity) { return addEntity(entity, false); }

    @Nullable
    public Entity addEntityFromSave(CompoundTag tag) {
        Entity e = EntityType.create(tag, this).orElseThrow(() -> new IllegalArgumentException("Unknown entity id in " + tag));
        return addEntity(e, true) ? e : null;
    }

    private boolean addEntity(Entity entity, boolean loadedFromDisk) {
        if (entity.isRemoved() || NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, loadedFromDisk)).isCanceled())
            return false;
        // A duplicate replaces the entry with the same id; the game refuses an entity whose UUID
        // is already present.
        entities.put(entity.getId(), entity);
        if (entity instanceof ServerPlayer p && !players.contains(p)) players.add(p);
        return true;
    }

    public void tick() {
        super.tick();
        players.removeIf(Entity::isRemoved);
    }
}
