/*
 * Registers the geomancer type and its attributes through event handlers, and gives the caster one
 * spell. After a warm-up, the spell reads the current target and spawns pillar entities on the
 * ground around it. The static TYPE is filled inside the registry supplier and read by the
 * attribute handler, so registration must run first. The spell goal also checks the pillar type
 * before spawning.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.SpellcasterIllager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Desert raid caster: raises {@link GeomancerPillarEntity}s at its target, either a ring of walls
 * or one bomb beside it.
 */
@EventBusSubscriber
public class GeomancerEntity extends RaidCasterEntity {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "geomancer");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    /**
     * Null until the RegisterEvent supplier runs; the attribute handler skips its work while it is
     * null.
     */
    public static EntityType<GeomancerEntity> TYPE;

    /**
     * Eight walls, 45 degrees apart.
     */
    private static final int WALL_COUNT = 8;
    /**
     * Rounded to whole blocks, radius 3 gives offsets (3,0), (2,2), (0,3), (-2,2), (-3,0),
     * (-2,-2), (0,-3) and (2,-2), eight distinct cells.
     */
    private static final int WALL_RADIUS = 3;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        // The supplier builds the type lazily and stores it in TYPE as a side effect. The hitbox
        // is 0.6 by 1.95 blocks, tracked by clients within 8 chunks, with updates every 2 ticks.
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            TYPE = EntityType.Builder.of(GeomancerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f)
                    .clientTrackingRange(8).updateInterval(2).build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Without a registered type no attributes are put, so this handler depends on
        // registerEntity having run.
        if (TYPE != null)
            event.put(TYPE, createAttributes().build());
    }

    public GeomancerEntity(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    @Override
    protected Goal createSpellGoal() {
        // A new goal on each call; the goal is an inner class, so it reads this geomancer's
        // target, level and random.
        return new GeomancerPillarSpellGoal();
    }

    @Override protected SoundEvent getCastingSoundEvent() { return ModSoundEvents.GEOMANCER_SUMMON; }
    @Override protected SoundEvent getAmbientSound() { return ModSoundEvents.GEOMANCER_IDLE; }
    @Override protected SoundEvent getHurtSound(DamageSource source) { return ModSoundEvents.GEOMANCER_HURT; }
    @Override protected SoundEvent getDeathSound() { return ModSoundEvents.GEOMANCER_DEATH; }

    private void raisePillar(ServerLevel sl, BlockPos pos, GeomancerPillarEntity.Variant variant) {
        // The MOTION_BLOCKING heightmap replaces pos's y with the first free block above the
        // column's top. A target at y 64 over ground topping out at y 70 gets its pillar at y 71.
        BlockPos at = sl.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, pos);
        GeomancerPillarEntity pillar = new GeomancerPillarEntity(GeomancerPillarEntity.TYPE, sl);
        pillar.setVariant(variant);
        // Centres the pillar in its block, with yaw and pitch zero.
        pillar.moveTo(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, 0f, 0f);
        sl.addFreshEntity(pillar);
    }

    private class GeomancerPillarSpellGoal extends SpellcasterIllager.SpellcasterUseSpellGoal {
        @Override
        protected void performSpellCasting() {
            LivingEntity target = GeomancerEntity.this.getTarget();
            // Skips the cast on the client, when there is no target, or when the pillar type was
            // never registered.
            if (!(GeomancerEntity.this.level() instanceof ServerLevel sl) || target == null
                    || GeomancerPillarEntity.TYPE == null) return;
            // Pillars are placed relative to the target's block at cast time, not where it stood
            // when the cast began.
            BlockPos center = target.blockPosition();
            // Equal chance of a ring of walls around the target or a single bomb right beside it.
            if (GeomancerEntity.this.random.nextInt(2) == 0) {
                for (int i = 0; i < WALL_COUNT; i++) {
                    double angle = (Math.PI * 2 / WALL_COUNT) * i;
                    // Each angle's cosine and sine are scaled by the radius and rounded; at i = 1
                    // (45 degrees), 2.12 rounds to 2 on both axes.
                    GeomancerEntity.this.raisePillar(sl, center.offset((int) Math.round(Math.cos(angle) * WALL_RADIUS), 0,
                            (int) Math.round(Math.sin(angle) * WALL_RADIUS)), GeomancerPillarEntity.Variant.WALL);
                }
            } else {
                // The bomb goes one block east (+x) of the target's block.
                GeomancerEntity.this.raisePillar(sl, center.offset(1, 0, 0), GeomancerPillarEntity.Variant.BOMB);
            }
        }

        /**
         * performSpellCasting fires after these 20 ticks (1 s) of warm-up.
         */
        @Override protected int getCastWarmupTime() { return 20; }
        /**
         * The geomancer counts as casting for 40 ticks (2 s).
         */
        @Override protected int getCastingTime()    { return 40; }
        /**
         * The next cast can start no sooner than 100 ticks (5 s) after this one began.
         */
        @Override protected int getCastingInterval(){ return 100; }

        @Override protected SoundEvent getSpellPrepareSound() { return ModSoundEvents.GEOMANCER_SUMMON; }
        /**
         * FANGS only sets the casting pose and particle colour the illager shows; the effect
         * itself is performSpellCasting.
         */
        @Override protected IllagerSpell getSpell() { return IllagerSpell.FANGS; }
    }
}
