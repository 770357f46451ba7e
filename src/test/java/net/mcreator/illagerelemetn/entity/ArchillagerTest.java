/*
 * Exercises the Archillager boss in a live TestHost world: its teleport away from a close target,
 * its buff aura, its summon spell, its raid announcer mode, the single heart it leaves on death,
 * and the orbs it fires. Each test builds a fresh host and spawns entities far enough apart not to
 * interfere. It then advances the server tick by tick and checks health, effects, blocks or entity
 * counts. all() scans x and z from -500 to 500 over the full height from -64 to 320.
 */
package net.mcreator.illagerelemetn.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import net.mcreator.illagerelemetn.TestHost;
import net.mcreator.illagerelemetn.client.renderer.ArchillagerModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ArchillagerTest {
    private static <T extends Entity> List<T> all(TestHost host, Class<T> type) {
        return host.level.getEntitiesOfClass(type, new AABB(-500, -64, -500, 500, 320, 500));
    }

    @Test
    void teleportsAwayFromACloseTargetAndItsOrbsHurt() {
        TestHost host = new TestHost();
        // The boss starts 3 blocks from the player at (0.5, 0.5), inside the 4-block radius that
        // the squared distance 16 stands for.
        ArchillagerEntity boss = host.spawn(ArchillagerEntity.TYPE, 3.5, 0.5);
        boss.setTarget(host.player);
        host.tick(1);
        assertTrue(boss.distanceToSqr(host.player) > 16, "teleported out of 4 blocks");
        // Waits up to 60 ticks for the first hit. The loss must then be a whole number of 5-point
        // orb hits.
        for (int i = 0; i < 60 && host.player.getHealth() == 20; i++)
            host.tick(1);
        assertEquals(0, (20 - host.player.getHealth()) % 5, 1e-4);
        assertTrue(host.player.getHealth() < 20);
    }

    @Test
    void auraBuffsAtMostFiveMonstersAndSkipsThePlayer() {
        TestHost host = new TestHost();
        // Six Vindicators in a row from x 60 to 65 give the aura one monster more than its limit
        // of five. The invulnerable player stands about 6.5 blocks from the boss.
        for (int i = 0; i < 6; i++)
            host.spawn(EntityType.VINDICATOR, 60 + i, 60);
        host.player.moveTo(60.5, host.level.getGroundHeight(), 68.5, 0, 0);
        host.player.setInvulnerable(true);
        host.spawn(ArchillagerEntity.TYPE, 60, 62);
        host.tick(1);
        // A buffed Vindicator needs all three effects, with Speed at amplifier 1. Exactly five
        // must have them after the first tick.
        assertEquals(5, all(host, Vindicator.class).stream().filter(v -> v.hasEffect(MobEffects.DAMAGE_RESISTANCE)
                && v.hasEffect(MobEffects.DAMAGE_BOOST) && v.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier() == 1).count());
        assertFalse(host.player.hasEffect(MobEffects.DAMAGE_RESISTANCE));
    }

    @Test
    void summonSpellMakesOneOfThreeGroupsOnTheGround() throws Exception {
        // Reflection swaps the boss's own random source. Every nextInt draw then returns the
        // loop's choice, clamped below the bound, which forces one summon outcome per pass: choice
        // 0 gives five Vindicators, 1 six Pillagers, 2 one Redstone Golem.
        Field random = Entity.class.getDeclaredField("random");
        random.setAccessible(true);
        Object[][] outcomes = { { EntityType.VINDICATOR, 5 }, { EntityType.PILLAGER, 6 }, { RedstoneGolemEntity.TYPE, 1 } };
        for (int choice = 0; choice < 3; choice++) {
            // A new host per choice keeps the previous pass's summons out of this count. The boss
            // stands 6 blocks east of the invulnerable player.
            TestHost host = new TestHost();
            host.player.setInvulnerable(true);
            host.player.moveTo(100.5 * (choice + 1), host.level.getGroundHeight(), 0.5, 0, 0);
            ArchillagerEntity boss = host.spawn(ArchillagerEntity.TYPE, 100.5 * (choice + 1) + 6, 0.5);
            int pick = choice;
            random.set(boss, new RandomSource() {
                public long nextLong() { return 0; }
                public int nextInt(int bound) { return Math.min(pick, bound - 1); }
            });
            boss.setTarget(host.player);
            EntityType<?> type = (EntityType<?>) outcomes[choice][0];
            List<Mob> summoned = List.of();
            for (int i = 0; i < 80 && summoned.isEmpty(); i++) {
                host.tick(1);
                // Only mobs at most one tick old count, so the list catches a summon in the tick
                // it appears. The loop stops at the first non-empty result or after 80 ticks.
                summoned = all(host, Mob.class).stream().filter(m -> m.getType() == type && m.tickCount <= 1).toList();
            }
            assertEquals(outcomes[choice][1], summoned.size(), "outcome " + choice);
            for (Mob mob : summoned)
                assertEquals(host.level.getGroundHeight(), mob.getY(), 1e-4);
        }
    }

    private static ArchillagerEntity announcer(TestHost host) {
        // Built directly rather than through host.spawn, so no finalizeSpawn runs, and made an
        // announcer before it enters the level.
        ArchillagerEntity boss = new ArchillagerEntity(ArchillagerEntity.TYPE, host.level);
        boss.moveTo(3.5, host.level.getGroundHeight(), 0.5, 0, 0);
        boss.convertToRaidAnnouncer();
        host.level.addFreshEntity(boss);
        return boss;
    }

    private static void assertHarmlessFor88Steps(TestHost host, ArchillagerEntity boss) {
        // The announcer refuses damage, so hurt returns false. For the next 88 ticks it must stay
        // in the world, take no target, leave the player at full health and fire no orbs.
        assertFalse(boss.hurt(host.level.damageSources().magic(), 10));
        host.tick(88);
        assertFalse(boss.isRemoved());
        assertNull(boss.getTarget());
        assertEquals(20, host.player.getHealth(), 1e-4);
        assertTrue(all(host, ArchillagerOrbEntity.class).isEmpty());
    }

    @Test
    void announcerNeverAttacksAndVanishesAtStep89() {
        TestHost host = new TestHost();
        ArchillagerEntity boss = announcer(host);
        assertHarmlessFor88Steps(host, boss);

        // The renderer works on the client copy found by the same id. One rendered frame must move
        // some part other than the head away from its initial pose.
        var copy = (ArchillagerEntity) Minecraft.getInstance().level.getEntity(boss.getId());
        var renderer = (MobRenderer<ArchillagerEntity, ArchillagerModel>) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(copy);
        Minecraft.getInstance().renderFrame(new MultiBufferSource.BufferSource());
        assertTrue(renderer.getModel().root().getAllParts().anyMatch(p -> !p.name.equals("head") && !p.storePose().equals(p.getInitialPose())), "APPEAR_ON_RAID moved a part");

        // The 89th tick is the one that removes it.
        host.tick(1);
        assertTrue(boss.isRemoved());
    }

    @Test
    void announcerReloadedFromSaveStaysAnAnnouncerAndCountsAgain() {
        TestHost host = new TestHost();
        ArchillagerEntity boss = announcer(host);
        // 40 ticks pass before the save. The reloaded boss must then survive a full 88 ticks and
        // vanish only on the 89th. A count carried over from the save would have removed it 48
        // ticks after loading.
        host.tick(40);
        CompoundTag tag = new CompoundTag();
        boss.save(tag);
        boss.discard();
        ArchillagerEntity loaded = (ArchillagerEntity) host.level.addEntityFromSave(tag);
        assertTrue(loaded.isRaidAnnouncer());
        assertHarmlessFor88Steps(host, loaded);
        host.tick(1);
        assertTrue(loaded.isRemoved());
    }

    @Test
    void deathTwiceLeavesOneHeart() {
        TestHost host = new TestHost();
        ArchillagerEntity boss = host.spawn(ArchillagerEntity.TYPE, 40.5, 40.5);
        // die runs twice on the same boss, yet exactly one Heart of Ender may appear, and the
        // conversion sound must have played.
        boss.die(host.level.damageSources().magic());
        boss.die(host.level.damageSources().magic());
        assertEquals(1, all(host, HeartOfEnderEntity.class).size());
        assertTrue(host.level.getPlayedSounds().stream().anyMatch(s -> s.sound() == ModSoundEvents.HEART_OF_ENDER_CONVERT));
    }

    @Test
    void orbDamageSourceFireAndGravity() {
        TestHost host = new TestHost();
        Vindicator shooter = host.spawn(EntityType.VINDICATOR, 30.5, 0.5);
        GeomancerPillarEntity victim = host.spawn(GeomancerPillarEntity.TYPE, 30.5, 4.5);
        float before = victim.getHealth();
        // The owned orb starts 3 blocks short of the pillar at z 4.5 and moves 0.6 blocks per tick
        // along z, so it arrives well within 10 ticks. The hit must take 5 health and name the
        // shooter as attacker.
        ArchillagerOrbEntity owned = new ArchillagerOrbEntity(ArchillagerOrbEntity.TYPE, shooter, new Vec3(0, 0, 0.6), host.level);
        owned.setPos(30.5, host.level.getGroundHeight() + 1, 1.5);
        host.level.addFreshEntity(owned);
        host.tick(10);
        assertTrue(owned.isRemoved());
        assertEquals(before - 5, victim.getHealth(), 1e-4);
        assertSame(shooter, victim.getLastHurtByMob());

        GeomancerPillarEntity other = host.spawn(GeomancerPillarEntity.TYPE, 50.5, 4.5);
        // The same shot without an owner still deals 5 damage but records no attacker.
        ArchillagerOrbEntity ownerless = new ArchillagerOrbEntity(ArchillagerOrbEntity.TYPE, host.level);
        ownerless.setPos(50.5, host.level.getGroundHeight() + 1, 1.5);
        ownerless.setDeltaMovement(new Vec3(0, 0, 0.6));
        host.level.addFreshEntity(ownerless);
        host.tick(10);
        assertEquals(other.getMaxHealth() - 5, other.getHealth(), 1e-4);
        assertNull(other.getLastHurtByMob());

        // Radius -1 turns ignition off, while radius 1 must light something. The drops are 20
        // blocks apart, so their fires are counted separately.
        assertEquals(0, firesAfterDrop(host, 70, -1));
        assertTrue(firesAfterDrop(host, 90, 1) > 0);

        ArchillagerOrbEntity level = new ArchillagerOrbEntity(ArchillagerOrbEntity.TYPE, host.level);
        ArchillagerOrbEntity falling = new ArchillagerOrbEntity(ArchillagerOrbEntity.TYPE, host.level);
        falling.setGravityEnabled(true);
        // Both orbs start 5 blocks up with only sideways motion, 10 blocks apart on z. After 5
        // ticks the default orb keeps its height, and the one with gravity must have dropped.
        for (ArchillagerOrbEntity orb : List.of(level, falling)) {
            orb.setPos(-50.5, host.level.getGroundHeight() + 5, orb == level ? -50.5 : -40.5);
            orb.setDeltaMovement(new Vec3(0.1, 0, 0));
            host.level.addFreshEntity(orb);
        }
        host.tick(5);
        assertEquals(host.level.getGroundHeight() + 5, level.getY(), 1e-4);
        assertTrue(falling.getY() < host.level.getGroundHeight() + 5);
    }

    /**
     * Drops an orb from 2 blocks above ground at 0.5 blocks per tick, so it lands within the 10
     * ticks. It then counts fire in a 5 by 6 by 5 box around the impact, from 2 below ground level
     * to 3 above.
     */
    private static int firesAfterDrop(TestHost host, int x, int radius) {
        ArchillagerOrbEntity orb = new ArchillagerOrbEntity(ArchillagerOrbEntity.TYPE, host.level);
        orb.setIgniteOnImpact(radius);
        orb.setPos(x + 0.5, host.level.getGroundHeight() + 2, 0.5);
        orb.setDeltaMovement(new Vec3(0, -0.5, 0));
        host.level.addFreshEntity(orb);
        host.tick(10);
        assertTrue(orb.isRemoved());
        int fires = 0;
        for (int dx = -2; dx <= 2; dx++)
            for (int dy = -2; dy <= 3; dy++)
                for (int dz = -2; dz <= 2; dz++)
                    if (host.level.getBlockState(new BlockPos(x + dx, host.level.getGroundHeight() + dy, dz)).is(Blocks.FIRE))
                        fires++;
        return fires;
    }
}
