// Stand-in for the host's net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    public float yBodyRot, yHeadRot;
    public boolean swinging;
    public int swingTime;
    private int deathTime;
    public float attackAnim, oAttackAnim;
    protected boolean dead;
    @Nullable private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        supplier.values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
        setHealth(getMaxHealth());
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.ARMOR).add(Attributes.SCALE);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_HEALTH_ID, 1.0f); }

    @Nullable public AttributeInstance getAttribute(Holder<Attribute> a) { return attributes.get(a); }
    public Collection<AttributeInstance> getAttributeInstances() { return attributes.values(); }

    public double getAttributeValue(Holder<Attribute> a) {
        AttributeInstance i = attributes.get(a);
        return i == null ? a.value().getDefaultValue() : i.getValue();
    }

    protected float getScale() { return attributes == null || attributes.isEmpty() ? 1f : (float) getAttributeValue(Attributes.SCALE); }

    public float getHealth() { return entityData.get(DATA_HEALTH_ID); }
    public void setHealth(float h) { entityData.set(DATA_HEALTH_ID, Math.max(0f, Math.min(h, getMaxHealth()))); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public boolean isDeadOrDying() { return getHealth() <= 0f; }
    public boolean isAlive() { return !isRemoved() && getHealth() > 0f; }

    /**
     * Subtracts the raw amount. Minecraft also applies armor, the resistance effect,
     * invulnerability frames and knockback, and none of these happens here even though ARMOR is
     * among the registered attributes.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide() || isInvulnerable() || isDeadOrDying()) return false;
        if (source.getEntity() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        setHealth(getHealth() - amount);
        if (isDeadOrDying()) {
            playSound(getDeathSound(), 1f, 1f);
            die(source);
        } else {
            playSound(getHurtSound(source), 1f, 1f);
        }
        return true;
    }

    /**
     * Only sets the dead flag, whereas Minecraft also drops loot, credits the killer and
     * broadcasts the death.
     */
    public void die(DamageSource source) {
        if (isRemoved() || dead) return;
        dead = true;
    }

    @Nullable protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.GENERIC_HURT; }
    @Nullable protected SoundEvent getDeathSound() { return SoundEvents.GENERIC_DEATH; }
    @Nullable public LivingEntity getLastHurtByMob() { return lastHurtByMob; }

    public void knockback(double strength, double x, double z) {
        strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
        if (strength <= 0) return;
        Vec3 m = getDeltaMovement(), d = new Vec3(x, 0, z).normalize().scale(strength);
        setDeltaMovement(m.x / 2 - d.x, onGround() ? Math.min(0.4, m.y / 2 + strength) : m.y, m.z / 2 - d.z);
    }

    /**
     * Replaces any instance of the same effect outright and always returns true, whereas Minecraft
     * merges with a stronger or longer existing instance and can refuse the effect.
     */
    public boolean addEffect(MobEffectInstance effect) { activeEffects.put(effect.getEffect(), effect); return true; }
    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect); }
    @Nullable public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void swing(InteractionHand hand) { swinging = true; swingTime = 0; }
    public float getAttackAnim(float partialTick) { return oAttackAnim + (attackAnim - oAttackAnim) * partialTick; }

    public boolean randomTeleport(double x, double y, double z, boolean broadcast) {
        BlockPos p = BlockPos.containing(x, y, z);
        for (int i = 0; i < 64 && !level().getBlockState(p.below()).isSolid(); i++) p = p.below();
        if (!level().getBlockState(p.below()).isSolid() || level().getBlockState(p).isSolid()) return false;
        moveTo(x, p.getY(), z, getYRot(), getXRot());
        return true;
    }

    public void tick() {
        super.tick();
        oAttackAnim = attackAnim;
        if (swinging && ++swingTime >= 6) { swingTime = 0; swinging = false; }
        attackAnim = swinging ? swingTime / 6f : 0f;
        if (level().isClientSide()) {
            walkAnimation.update((float) Math.sqrt((getX() - xo) * (getX() - xo) + (getZ() - zo) * (getZ() - zo)), 0.4f);
            return;
        }
        // Effects only count down here, and none changes attributes or deals damage as it would in
        // Minecraft.
        activeEffects.values().removeIf(e -> !e.tick());
        aiStep();
        if (isDeadOrDying() && ++deathTime >= 20) remove(RemovalReason.KILLED);
    }

    public void aiStep() {
        if (!isDeadOrDying()) serverAiStep();
        travel();
    }

    protected void serverAiStep() { }

    protected double getDefaultGravity() { return 0.08; }

    /**
     * Applies only gravity and friction, with no input movement and MOVEMENT_SPEED left unused.
     * Ground friction is the fixed 0.6 × 0.91 = 0.546 rather than the slipperiness of the block
     * below.
     */
    protected void travel() {
        Vec3 m = getDeltaMovement();
        m = m.add(0, -getGravity(), 0);
        move(MoverType.SELF, m);
        double f = onGround() ? 0.546 : 0.91;
        Vec3 after = getDeltaMovement();
        setDeltaMovement(after.x * f, onGround() ? 0 : m.y * 0.98, after.z * f);
    }

    /**
     * Attributes are saved as a compound mapping each id to its base value, and active effects are
     * not saved, unlike Minecraft's attribute list and active_effects tag.
     */
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", getHealth());
        CompoundTag attrs = new CompoundTag();
        attributes.forEach((a, i) -> attrs.putDouble(BuiltInRegistries.byKey(Registries.ATTRIBUTE).getKey(a.value()).toString(), i.getBaseValue()));
        tag.put("attributes", attrs);
        CompoundTag items = new CompoundTag();
        equipment.forEach((slot, stack) -> { if (!stack.isEmpty()) items.put(slot.name(), stack.copy()); });
        tag.put("equipment", items);
    }

    protected void readAdditionalSaveData(CompoundTag tag) {
        CompoundTag attrs = tag.getCompound("attributes");
        for (String k : attrs.getAllKeys()) {
            Attribute a = BuiltInRegistries.byKey(Registries.ATTRIBUTE).get(ResourceLocation.parse(k));
            attributes.forEach((h, i) -> { if (h.value() == a) i.setBaseValue(attrs.getDouble(k)); });
        }
        CompoundTag items = tag.getCompound("equipment");
        for (String k : items.getAllKeys()) if (items.get(k) instanceof ItemStack stack) equipment.put(EquipmentSlot.valueOf(k), stack.copy());
        if (tag.contains("Health")) setHealth(tag.getFloat("Health"));
    }
}
