/*
 * Defines a spellcaster illager whose single spell creates an ice chunk entity above its current
 * target, and registers its type and attributes. It uses the shared caster attribute set
 * unchanged. The spell goal it passes to the base through createSpellGoal sets when casting
 * happens through the timing values it returns. The cast itself only places the chunk and gives it
 * a target to follow.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
 * Snowy raid caster: its spell hangs an {@link IceChunkEntity} over its target.
 */
@EventBusSubscriber
public class IceologerEntity extends RaidCasterEntity {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "iceologer");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    /**
     * Set inside the registry supplier, and registerAttributes skips its work until then.
     */
    public static EntityType<IceologerEntity> TYPE;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            TYPE = EntityType.Builder.of(IceologerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f)
                    .clientTrackingRange(8).updateInterval(2).build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        if (TYPE != null)
            event.put(TYPE, createAttributes().build());
    }

    public IceologerEntity(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    @Override
    protected Goal createSpellGoal() {
        return new IceChunkSpellGoal();
    }

    @Override protected SoundEvent getAmbientSound() { return ModSoundEvents.ICEOLOGER_IDLE; }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return ModSoundEvents.ICEOLOGER_HURT; }
    @Override protected SoundEvent getDeathSound() { return ModSoundEvents.ICEOLOGER_DEATH; }

    private class IceChunkSpellGoal extends SpellcasterIllager.SpellcasterUseSpellGoal {
        @Override
        protected void performSpellCasting() {
            LivingEntity target = IceologerEntity.this.getTarget();
            // A cast needs a server level, a target and the chunk type; if any of them is missing
            // the cast has no effect.
            if (!(IceologerEntity.this.level() instanceof ServerLevel sl) || target == null || IceChunkEntity.TYPE == null) return;
            // The chunk starts four blocks over the target; from there it follows, hangs and drops on its own.
            IceChunkEntity chunk = new IceChunkEntity(IceChunkEntity.TYPE, sl);
            chunk.setPos(target.getX(), target.getY() + 4.0, target.getZ());
            // Gives the chunk the entity to follow before it is added to the world.
            chunk.setTarget(target);
            sl.addFreshEntity(chunk);
        }

        /**
         * In ticks: a 20-tick warmup before the chunk appears, a 30-tick casting pose, and at
         * least 100 ticks from the start of one cast to the start of the next.
         */
        @Override protected int getCastWarmupTime() { return 20; }
        @Override protected int getCastingTime()    { return 30; }
        @Override protected int getCastingInterval(){ return 100; }

        /**
         * Played when the warmup begins.
         */
        @Override protected SoundEvent getSpellPrepareSound() { return SoundEvents.EVOKER_PREPARE_ATTACK; }
        /**
         * The spell id only drives the casting state shown to clients; the ice chunk is the actual
         * effect.
         */
        @Override protected IllagerSpell getSpell() { return IllagerSpell.FANGS; }
    }
}
