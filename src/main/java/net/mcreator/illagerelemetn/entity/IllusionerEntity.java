/*
 * Defines a spellcaster illager whose spell spawns a ring of decoy clones and sets each one on the
 * caster's target, together with the type and attribute registration. The spell goal it passes to
 * the shared caster base first checks for a server level, a target and the clone type. It then
 * places four clones on the ground around the caster. Clones last 200 ticks and casts start at
 * least 300 ticks apart.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Raid caster of the plains, savanna and taiga: its spell surrounds it with
 * {@link IllusionerCloneEntity} decoys that go for its target.
 */
@EventBusSubscriber
public class IllusionerEntity extends RaidCasterEntity {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "illusioner");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    public static EntityType<IllusionerEntity> TYPE;

    /**
     * Four clones, placed a quarter turn apart around the caster.
     */
    private static final int CLONE_COUNT = 4;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            TYPE = EntityType.Builder.of(IllusionerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f)
                    .clientTrackingRange(8).updateInterval(2).build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Starts from the shared caster attributes; these calls replace the base follow range and
        // health.
        if (TYPE != null)
            event.put(TYPE, createAttributes()
                    .add(Attributes.FOLLOW_RANGE, 18.0)
                    .add(Attributes.MAX_HEALTH, 32.0)
                    .build());
    }

    public IllusionerEntity(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    @Override
    protected Goal createSpellGoal() {
        return new CloneSpellGoal();
    }


    private class CloneSpellGoal extends SpellcasterIllager.SpellcasterUseSpellGoal {
        @Override
        protected void performSpellCasting() {
            LivingEntity target = IllusionerEntity.this.getTarget();
            if (!(IllusionerEntity.this.level() instanceof ServerLevel sl) || target == null || IllusionerCloneEntity.TYPE == null) return;
            // Clones stand on a ring of radius 2 around the Illusioner, placed like the Archillager's reinforcements.
            for (int i = 0; i < CLONE_COUNT; i++) {
                // For four clones the angles are 0, 90, 180 and 270 degrees.
                double angle = (Math.PI * 2 / CLONE_COUNT) * i;
                // Rounding the radius-2 offsets gives (2,0), (0,2), (-2,0) and (0,-2); the cosine
                // of 90 degrees is a tiny nonzero number that rounds to 0.
                BlockPos pos = IllusionerEntity.this.blockPosition().offset((int) Math.round(Math.cos(angle) * 2), 0, (int) Math.round(Math.sin(angle) * 2));
                // The heightmap lookup puts each clone on top of its column, which can be above
                // the caster when the caster stands under a roof.
                BlockPos at = sl.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, pos);
                IllusionerCloneEntity clone = new IllusionerCloneEntity(IllusionerCloneEntity.TYPE, sl);
                // Centred on the block and facing along the caster's current yaw.
                clone.moveTo(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, IllusionerEntity.this.getYRot(), 0f);
                clone.finalizeSpawn(sl, sl.getCurrentDifficultyAt(at), MobSpawnType.MOB_SUMMONED, null);
                // The clone gets the caster's target before it enters the world, because it has no
                // target goals of its own.
                clone.setTarget(target);
                sl.addFreshEntity(clone);
            }
        }

        /**
         * Timings in ticks: 20 of warmup, 20 of casting pose, and at least 300 between the starts
         * of two casts.
         */
        @Override protected int getCastWarmupTime() { return 20; }
        @Override protected int getCastingTime()    { return 20; }
        @Override protected int getCastingInterval(){ return 300; }

        @Override protected SoundEvent getSpellPrepareSound() { return SoundEvents.EVOKER_PREPARE_ATTACK; }
        @Override
        protected IllagerSpell getSpell() {
            // SUMMON_VEX is only the spell id: it drives the casting state, while the clones are the effect.
            return IllagerSpell.SUMMON_VEX;
        }
    }
}
