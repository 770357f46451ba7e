/*
 * Defines a spellcasting illager whose one spell shoves its current target away and lifts it. The
 * registry supplier stores the built type in TYPE, and the attribute handler adds attributes only
 * once TYPE is set. The caster then casts through the goal that createSpellGoal returns, and that
 * inner goal class sets the cast timings.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * A caster whose gust throws its target back and up.
 */
@EventBusSubscriber
public class WindCallerEntity extends RaidCasterEntity {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "wind_caller");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    public static EntityType<WindCallerEntity> TYPE;

    /**
     * Passed to LivingEntity.knockback, which scales it by one minus the target's knockback
     * resistance. Against a Royal Guard (0.3) the push becomes 1.2 × 0.7 = 0.84.
     */
    private static final double GUST_STRENGTH = 1.2;
    /**
     * Added straight to the target's vertical speed, in blocks per tick, after the knockback.
     */
    private static final double GUST_LIFT = 0.4;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            TYPE = EntityType.Builder.of(WindCallerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f)
                    .clientTrackingRange(8).updateInterval(2).build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Skips the put while TYPE is unset, that is, while the registry supplier above has not
        // run yet.
        if (TYPE != null)
            event.put(TYPE, createAttributes().build());
    }

    public WindCallerEntity(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    @Override
    protected Goal createSpellGoal() {
        return new GustSpellGoal();
    }

    @Override protected SoundEvent getAmbientSound() { return ModSoundEvents.WIND_CALLER_IDLE; }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return ModSoundEvents.WIND_CALLER_HURT; }
    @Override protected SoundEvent getDeathSound() { return ModSoundEvents.WIND_CALLER_DEATH; }

    private class GustSpellGoal extends SpellcasterIllager.SpellcasterUseSpellGoal {
        @Override
        protected void performSpellCasting() {
            // Runs once per cast, when the base goal's warmup reaches zero. With no target the
            // cast is spent and nothing moves.
            LivingEntity target = WindCallerEntity.this.getTarget();
            if (target == null) return;
            // As with the golem's sweep, the vector points from the target to the caster, so the
            // knockback throws the target away from it; the lift is added on top.
            target.knockback(GUST_STRENGTH, WindCallerEntity.this.getX() - target.getX(), WindCallerEntity.this.getZ() - target.getZ());
            // knockback rewrites the target's motion: it halves it and, on the ground, replaces
            // the vertical part. The lift must therefore come after it, or it would be lost.
            target.setDeltaMovement(target.getDeltaMovement().add(0, GUST_LIFT, 0));
            // A player's motion only reaches its client when marked.
            target.hurtMarked = true;
        }

        /**
         * In ticks: a 15-tick warmup before the gust lands, and the caster keeps its casting pose
         * for 20. The next cast may start no sooner than 60 ticks after this one began.
         */
        @Override protected int getCastWarmupTime() { return 15; }
        @Override protected int getCastingTime()    { return 20; }
        @Override protected int getCastingInterval(){ return 60; }

        /**
         * Borrows the Evoker's prepare sound. getSpell only picks the spell state the base class
         * shows while casting; the effect itself comes from performSpellCasting alone.
         */
        @Override protected SoundEvent getSpellPrepareSound() { return SoundEvents.EVOKER_PREPARE_ATTACK; }
        @Override protected IllagerSpell getSpell() { return IllagerSpell.FANGS; }
    }
}
