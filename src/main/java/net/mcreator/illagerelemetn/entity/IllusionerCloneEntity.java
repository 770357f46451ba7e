/*
 * Defines a fragile melee illager used as a temporary decoy, with its registration, attributes and
 * a lifetime check. It registers no target goals, so it attacks only a target that other code sets
 * on it; the melee goal then chases and strikes that target. The server removes the clone once its
 * age reaches its lifetime, and noSave keeps clones out of saved chunks.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * A decoy made by {@link IllusionerEntity}: one hit kills it, it goes for the target it was
 * given, and it vanishes after its life.
 */
@EventBusSubscriber
public class IllusionerCloneEntity extends AbstractIllager {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "illusioner_clone");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    public static EntityType<IllusionerCloneEntity> TYPE;

    /**
     * 200 ticks, ten seconds at 20 ticks per second, measured by tickCount from creation.
     */
    private static final int LIFE_TICKS = 200;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            TYPE = EntityType.Builder.of(IllusionerCloneEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f)
                    .clientTrackingRange(8).updateInterval(2).noSave().build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // With max health 1, any hit that deals at least one point of damage kills the clone.
        if (TYPE != null)
            event.put(TYPE, Monster.createMonsterAttributes()
                    .add(Attributes.MOVEMENT_SPEED, 0.35)
                    .add(Attributes.FOLLOW_RANGE, 18.0)
                    .add(Attributes.MAX_HEALTH, 1.0)
                    .add(Attributes.ATTACK_DAMAGE, 3.0)
                    .build());
    }

    public IllusionerCloneEntity(EntityType<? extends AbstractIllager> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // false means the goal gives up on a target it cannot see instead of tracking it.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        // Checked only on server AI steps. discard removes the clone without a death, so it drops
        // no loot and plays no death sound.
        if (this.tickCount >= LIFE_TICKS)
            this.discard();
    }

    /**
     * Left empty, so raid waves give clones no buffs.
     */
    @Override public void applyRaidBuffs(ServerLevel level, int wave, boolean unused) {}

    /**
     * Raider declares this sound abstract, and the Evoker's sound is reused here.
     */
    @Override public SoundEvent getCelebrateSound() { return SoundEvents.EVOKER_CELEBRATE; }
}
