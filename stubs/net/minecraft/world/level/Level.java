// Stand-in for the host's net.minecraft.world.level.Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;

public abstract class Level {
    public final RandomSource random = RandomSource.create();
    private final boolean clientSide;
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<PlayedSound> playedSounds = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private int groundHeight = 64;
    private float specialMultiplier;

    protected Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }
    public RandomSource getRandom() { return random; }
    public RegistryAccess registryAccess() { return RegistryAccess.BUILTIN; }
    public DamageSources damageSources() { return damageSources; }

    public int getGroundHeight() { return groundHeight; }
    public void setGroundHeight(int y) { groundHeight = y; }
    public void setSpecialMultiplier(float m) { specialMultiplier = m; }
    /**
     * Returns the multiplier set above; the game derives it from difficulty, time and local
     * inhabited time.
     */
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(specialMultiplier); }

    public BlockState getBlockState(BlockPos pos) {
        BlockState s = blocks.get(pos);
        // Unstored positions read as stone below the ground height and air above, instead of
        // loaded chunk data.
        return s != null ? s : (pos.getY() < groundHeight ? Blocks.STONE : Blocks.AIR).defaultBlockState();
    }

    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        int y = Math.max(getGroundHeight(), pos.getY() + 64);
        while (y > getGroundHeight() && !getBlockState(new BlockPos(pos.getX(), y - 1, pos.getZ())).isSolid()) y--;
        return new BlockPos(pos.getX(), y, pos.getZ());
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only records the sound event; position, volume, pitch and player are ignored.
        playedSounds.add(new PlayedSound(sound));
    }

    public List<PlayedSound> getPlayedSounds() { return playedSounds; }

    public record PlayedSound(SoundEvent sound) { }

    public void explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        if (clientSide) return;
        Vec3 c = new Vec3(x, y, z);
        for (LivingEntity e : getEntitiesOfClass(LivingEntity.class, new AABB(x, y, z, x, y, z).inflate(radius + 1), e -> e != source)) {
            // Damage and push fall off linearly with distance and ignore cover; the game's
            // explosion also scales them by exposure.
            double impact = 1.0 - e.position().distanceTo(c) / radius;
            if (impact <= 0) continue;
            e.hurt(damageSources.explosion(source, source), (float) (1 + 4 * radius * impact));
            e.setDeltaMovement(e.getDeltaMovement().add(e.position().subtract(c).normalize().scale(impact)));
        }
        playSound(null, BlockPos.containing(x, y, z), SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 4f, 1f);
    }

    public enum ExplosionInteraction { NONE }

    @Nullable public Entity getEntity(int id) { return entities.get(id); }
    public Iterable<Entity> getAllEntities() { return new ArrayList<>(entities.values()); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> cls, AABB area) { return getEntitiesOfClass(cls, area, e -> true); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> cls, AABB area, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities.values())
            if (cls.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(area) && filter.test(cls.cast(e)))
                out.add(cls.cast(e));
        return out;
    }

    public abstract boolean addFreshEntity(Entity entity);

    public void tick() {
        for (Entity e : new ArrayList<>(entities.values())) {
            if (e.isRemoved()) continue;
            if (!clientSide) e.setOldPosAndRot();
            e.tickCount++;
            e.tick();
        }
        entities.values().removeIf(Entity::isRemoved);
    }
}
