/*
 * Defines the alpinist, a vindicator variant whose stage from 1 to 3 scales its health, damage,
 * armor and size. The stage is kept in synched entity data so clients can read it. It is rolled
 * from the local difficulty when the mob is spawned, then saved to and restored from NBT. Each
 * change goes through setStage, which clamps the value and reapplies the attributes. Static
 * handlers register the entity type and its attribute set.
 */
package net.mcreator.illagerelemetn.entity;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber
public class AlpinistEntity extends Vindicator {

	public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "alpinist");

	public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);

	/**
	 * Set only when the registry supplier runs, so the other handlers check it for null before
	 * use.
	 */
	public static EntityType<AlpinistEntity> TYPE;

	@SubscribeEvent
	public static void registerEntity(RegisterEvent event) {
		event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
			// The hitbox is 0.6 wide and 1.95 tall, tracked within 8 chunks and updated every 2
			// ticks.
			TYPE = EntityType.Builder.of(AlpinistEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f)
					.clientTrackingRange(8).updateInterval(2).build(ENTITY_ID.toString());
			return TYPE;
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		if (TYPE != null)
			event.put(TYPE, Vindicator.createAttributes().build());
	}

	private static final EntityDataAccessor<Integer> DATA_STAGE = SynchedEntityData.defineId(AlpinistEntity.class, EntityDataSerializers.INT);

	public AlpinistEntity(EntityType<? extends Vindicator> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// The default stage is 1, and it is kept when the save data has no Stage entry.
		builder.define(DATA_STAGE, 1);
	}

	public int getStage() {
		return this.entityData.get(DATA_STAGE);
	}

	public void setStage(int stage) {
		// Clamped so the stored stage and the IllagerStage lookup stay within 1..3. For example,
		// setStage(7) stores 3 and setStage(0) stores 1.
		int clamped = Math.max(1, Math.min(3, stage));
		this.entityData.set(DATA_STAGE, clamped);
		applyStageAttributes(IllagerStage.byLevel(clamped));
	}

	private void applyStageAttributes(IllagerStage stage) {
		AttributeInstance maxHealth = this.getAttribute(Attributes.MAX_HEALTH);
		AttributeInstance attackDamage = this.getAttribute(Attributes.ATTACK_DAMAGE);
		AttributeInstance armor = this.getAttribute(Attributes.ARMOR);

		// Each attribute is null-checked before its base value is overwritten. Health and damage
		// multiply base values of 24 and 5 by the stage's multipliers, while armor and scale are
		// set directly.
		if (maxHealth != null)
			maxHealth.setBaseValue(24.0D * stage.getHealthMultiplier());
		if (attackDamage != null)
			attackDamage.setBaseValue(5.0D * stage.getAttackDamageMultiplier());
		if (armor != null)
			armor.setBaseValue(stage.getArmorBonus());
		AttributeInstance scale = this.getAttribute(Attributes.SCALE);
		if (scale != null)
			scale.setBaseValue(stage.getScale());
	}

	@Override
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
		// Outside a raid the alpinist gets an iron pickaxe; inside one, this method sets no
		// main-hand item.
		if (this.getCurrentRaid() == null) {
			this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_PICKAXE));
		}
	}

	@Nullable
	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
			MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
		SpawnGroupData data = super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
		IllagerStage stage = IllagerStage.rollForDifficulty(difficulty.getSpecialMultiplier(), level.getRandom());
		this.setStage(stage.getLevel());
		// The stage has just changed max health, so current health is reset to the new maximum
		// instead of keeping the value it had before the stage was applied.
		this.setHealth(this.getMaxHealth());
		return data;
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("Stage", this.getStage());
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// Going through setStage reapplies the attributes on load. If the key is missing, the
		// stage stays at its default and no attributes are changed.
		if (tag.contains("Stage"))
			this.setStage(tag.getInt("Stage"));
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return ModSoundEvents.ALPINIST_IDLE;
	}

	@Override
	protected SoundEvent getDeathSound() {
		return ModSoundEvents.ALPINIST_DEATH;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource source) {
		return ModSoundEvents.ALPINIST_HURT;
	}
}
