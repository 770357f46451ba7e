// Stand-in for the host's net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import com.mojang.serialization.*;
import java.util.*;
import java.util.concurrent.atomic.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;
import net.neoforged.neoforge.registries.*;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final EntityType<?> type;
    private final Level level;
    private int id = NEXT_ID.getAndIncrement();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    public double xo, yo, zo;
    private float yRot, xRot;
    public boolean noPhysics, horizontalCollision, hurtMarked;
    private boolean onGround, noGravity, invulnerable;
    public int tickCount;
    private RemovalReason removalReason;
    private float walkDist, nextStep = 1f;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);

    /**
     * Does nothing here, while Minecraft's entity tick runs the base tick for fire, air and
     * portals.
     */
    public void tick() { }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public SynchedEntityData getEntityData() { return entityData; }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public DamageSources damageSources() { return level.damageSources(); }

    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void setPos(Vec3 pos) { position = pos; }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
        setOldPosAndRot();
    }

    public void setOldPosAndRot() { xo = getX(); yo = getY(); zo = getZ(); }

    public float getYRot() { return yRot; }
    public void setYRot(float v) { yRot = v; }
    public float getXRot() { return xRot; }
    public void setXRot(float v) { xRot = v; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean v) { onGround = v; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean v) { noGravity = v; }
    protected double getDefaultGravity() { return 0.0; }
    public double getGravity() { return isNoGravity() ? 0.0 : getDefaultGravity(); }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean v) { invulnerable = v; }

    protected float getScale() { return 1f; }
    public float getBbWidth() { return type.getWidth() * getScale(); }
    public float getBbHeight() { return type.getHeight() * getScale(); }
    public double getEyeY() { return getY() + getBbHeight() * 0.85f; }
    public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
    public AABB getBoundingBox() {
        double w = getBbWidth() / 2;
        return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + getBbHeight(), getZ() + w);
    }

    public double distanceToSqr(double x, double y, double z) { return position.distanceToSqr(new Vec3(x, y, z)); }
    public double distanceToSqr(Entity e) { return position.distanceToSqr(e.position); }
    public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
    public void move(MoverType type, Vec3 d) {
        double x = getX() + d.x, y = getY() + d.y, z = getZ() + d.z, w = getBbWidth() / 2 - 1.0E-4;
        horizontalCollision = false;
        if (!noPhysics) {
            // Collision only tests full solid blocks, with no step-up and no upward check, since
            // the ground search below runs only when d.y <= 0; Minecraft collides against block
            // shapes.
            if ((d.x != 0 || d.z != 0) && solid(new AABB(x - w, getY() + 1.0E-4, z - w, x + w, getY() + getBbHeight() - 1.0E-4, z + w))) {
                horizontalCollision = true;
                x = getX();
                z = getZ();
            }
            onGround = false;
            for (int by = Mth.floor(getY() - 1.0E-4); d.y <= 0 && by >= Mth.floor(y) && !onGround; by--) {
                if (onGround = solid(new AABB(x - w, by + 0.5, z - w, x + w, by + 0.5, z + w))) {
                    y = by + 1;
                    deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
                }
            }
        }
        walkDist += (float) Math.sqrt((x - getX()) * (x - getX()) + (z - getZ()) * (z - getZ()));
        setPos(x, y, z);
        if (onGround && walkDist > nextStep) {
            nextStep = walkDist + 1f;
            playStepSound(blockPosition().below(), level.getBlockState(blockPosition().below()));
        }
    }

    private boolean solid(AABB box) {
        for (int bx = Mth.floor(box.minX); bx <= Mth.floor(box.maxX); bx++)
            for (int by = Mth.floor(box.minY); by <= Mth.floor(box.maxY); by++)
                for (int bz = Mth.floor(box.minZ); bz <= Mth.floor(box.maxZ); bz++)
                    if (level.getBlockState(new BlockPos(bx, by, bz)).isSolid()) return true;
        return false;
    }

    protected void playStepSound(BlockPos pos, BlockState state) { }

    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        if (sound != null) level.playSound(null, blockPosition(), sound, getSoundSource(), volume, pitch);
    }

    public boolean hurt(DamageSource source, float amount) { return false; }

    public boolean isAlive() { return !isRemoved(); }
    public boolean isRemoved() { return removalReason != null; }
    public void remove(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public void discard() { remove(RemovalReason.DISCARDED); }

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> t.defaultValue()); }
    public <T> void setData(AttachmentType<T> type, T value) { attachments.put(type, value); }

    public boolean save(CompoundTag tag) {
        if (!type.canSerialize() || isRemoved()) return false;
        tag.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
        saveWithoutId(tag);
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putDouble("X", getX()); tag.putDouble("Y", getY()); tag.putDouble("Z", getZ()); tag.putFloat("YRot", yRot);
        CompoundTag att = new CompoundTag();
        attachments.forEach((t, v) -> {
            try { if (t.codec() != null) att.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(t).toString(), ((Codec) t.codec()).encode(v)); }
            catch (IllegalArgumentException ignored) { }
        });
        tag.put("neoforge:attachments", att);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        // Pitch always comes back as 0 because the save writes only the yaw.
        moveTo(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.getFloat("YRot"), 0f);
        CompoundTag att = tag.getCompound("neoforge:attachments");
        for (String key : att.getAllKeys()) {
            AttachmentType<?> t = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
            try { if (t != null && t.codec() != null) attachments.put(t, t.codec().decode(att.get(key))); }
            catch (IllegalArgumentException ignored) { }
        }
        readAdditionalSaveData(tag);
    }

    public enum RemovalReason { KILLED, DISCARDED }
}
