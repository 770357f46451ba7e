/*
 * Tests the raid casters and what they summon: the Iceologer's ice chunk, the Geomancer's wall and
 * bomb pillars, and the Illusioner's clones. It also covers the ice chunk's follow, hang and fall
 * phases, its harmless landings, and the pillar variant's path to its client texture. all collects
 * entities from a wide box. geomancer forces the caster's spell choice by swapping its
 * RandomSource. raised ticks until pillars exist.
 */
package net.mcreator.illagerelemetn.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.mcreator.illagerelemetn.TestHost;
import net.mcreator.illagerelemetn.entity.GeomancerPillarEntity.Variant;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class RaidCastersTest {
    private static <T extends Entity> List<T> all(TestHost host, Class<T> type) {
        // The box spans 1000 blocks across and the full height from -64 to 320.
        return host.level.getEntitiesOfClass(type, new AABB(-500, -64, -500, 500, 320, 500));
    }

    /** A Geomancer after the player whose spell picks walls (0) or the bomb (1). */
    private static GeomancerEntity geomancer(TestHost host, int pick) throws Exception {
        GeomancerEntity caster = host.spawn(GeomancerEntity.TYPE, 6.5, 0.5);
        // Overwrites Entity's private random field by reflection. Every nextInt(bound) the caster
        // makes then returns pick capped at bound - 1: pick 1 with bound 2 gives 1, and with bound
        // 1 gives 0.
        var random = Entity.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(caster, new RandomSource() {
            public long nextLong() { return 0; }
            public int nextInt(int bound) { return Math.min(pick, bound - 1); }
        });
        caster.setTarget(host.player);
        return caster;
    }

    private static List<GeomancerPillarEntity> raised(TestHost host) {
        // Waits at most 40 ticks for the first pillar, then returns all pillars present.
        for (int i = 0; i < 40 && all(host, GeomancerPillarEntity.class).isEmpty(); i++)
            host.tick(1);
        return all(host, GeomancerPillarEntity.class);
    }

    @Test
    void iceologerChunkLandsOnThePlayer() {
        TestHost host = new TestHost();
        host.spawn(IceologerEntity.TYPE, 6.5, 0.5).setTarget(host.player);
        // Ticks until the first damage or 200 ticks. One chunk takes the player from 20 to 16 and
        // is gone afterwards.
        for (int i = 0; i < 200 && host.player.getHealth() == 20; i++)
            host.tick(1);
        assertEquals(16, host.player.getHealth(), 1e-4);
        assertTrue(all(host, IceChunkEntity.class).isEmpty());
        var slow = host.player.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
        var weak = host.player.getEffect(MobEffects.WEAKNESS);
        // Slowness at amplifier 3 for 50 ticks and weakness at amplifier 1 for 30 ticks, read on
        // the tick of the hit.
        assertEquals(List.of(3, 50, 1, 30), List.of(slow.getAmplifier(), slow.getDuration(), weak.getAmplifier(), weak.getDuration()));
    }

    @Test
    void geomancerBombPillarBlastHurtsThePlayerBesideIt() throws Exception {
        TestHost host = new TestHost();
        geomancer(host, 1);
        List<GeomancerPillarEntity> pillars = raised(host);
        assertEquals(1, pillars.size());
        // Pick 1 raises a single bomb pillar within 1.5 blocks of the player.
        assertTrue(pillars.get(0).getVariant() == Variant.BOMB && pillars.get(0).distanceTo(host.player) <= 1.5);
        for (int i = 0; i < 40 && host.player.getHealth() == 20; i++)
            host.tick(1);
        assertTrue(host.player.getHealth() < 20);
        assertTrue(pillars.get(0).isRemoved());
        assertTrue(host.level.getPlayedSounds().stream().anyMatch(s -> s.sound() == ModSoundEvents.GEOMANCER_BOMB));
    }

    @Test
    void illusionerClonesStrikeDieToOneHitAndFadeAfterTheirLife() {
        TestHost host = new TestHost();
        host.spawn(IllusionerEntity.TYPE, 8.5, 0.5).setTarget(host.player);
        for (int i = 0; i < 40 && all(host, IllusionerCloneEntity.class).isEmpty(); i++)
            host.tick(1);
        List<IllusionerCloneEntity> clones = all(host, IllusionerCloneEntity.class);
        // All four clones appear together, on the first tick any clone is found.
        assertEquals(4, clones.size());
        // One point of damage is enough to kill a clone.
        assertTrue(clones.get(0).hurt(host.level.damageSources().mobAttack(host.player), 1));
        assertFalse(clones.get(0).isAlive());
        // Heals the player back to 20 after every tick, so it survives the 199 ticks while
        // getLastHurtByMob still records a clone's strike.
        for (int i = 0; i < 199; i++, host.player.setHealth(20))
            host.tick(1);
        assertTrue(clones.contains(host.player.getLastHurtByMob()), "a clone struck the player");
        // The three untouched clones last 199 ticks from when they were found and are all gone on
        // the 200th.
        assertTrue(clones.stream().skip(1).noneMatch(Entity::isRemoved));
        host.tick(1);
        assertTrue(clones.stream().allMatch(Entity::isRemoved));
    }

    @Test
    void iceChunkFollows41To61TicksHangs21ThenFallsFaster() {
        TestHost host = new TestHost();
        host.player.setInvulnerable(true);
        int n = 60; // enough chunks to show the follow time's spread
        IceChunkEntity[] chunks = new IceChunkEntity[n];
        String[] traces = new String[n];
        double[] lastDy = new double[n];
        for (int i = 0; i < n; i++) {
            chunks[i] = new IceChunkEntity(IceChunkEntity.TYPE, host.level);
            // Each chunk starts 4 blocks above the player and targets it.
            chunks[i].setPos(host.player.position().add(0, 4, 0));
            chunks[i].setTarget(host.player);
            host.level.addFreshEntity(chunks[i]);
            traces[i] = "";
        }
        // The player walks on; each tick a chunk f(ollows), h(angs), d(rops faster than the tick before) or ?.
        for (int t = 0; t < 120; t++) {
            // A chunk already removed before this tick is stored as null and gets no letter.
            Vec3[] before = Arrays.stream(chunks).map(c -> c.isRemoved() ? null : c.position()).toArray(Vec3[]::new);
            // Moving the player 0.1 along x each tick makes a following chunk change its x.
            host.player.setPos(host.player.position().add(0.1, 0, 0));
            host.tick(1);
            for (int i = 0; i < n; i++)
                if (before[i] != null) {
                    Vec3 now = chunks[i].position();
                    double dy = now.y - before[i].y;
                    // lastDy starts at 0, so the first falling tick, with dy below 0, already
                    // counts as d. A repeated fall speed or a rise gives ?.
                    traces[i] += now.x != before[i].x ? 'f' : dy == 0 ? 'h' : dy < lastDy[i] ? 'd' : '?';
                    lastDy[i] = dy;
                }
        }
        for (int i = 0; i < n; i++)
            assertTrue(chunks[i].isRemoved() && traces[i].matches("f{41,61}h{21}d+"), traces[i]);
    }

    @Test
    void iceChunkEndsOnGroundOrWallWithoutHurtingAnyone() {
        TestHost host = new TestHost();
        int g = host.level.getGroundHeight();
        // Builds a three-block stone column at x 70, starting at ground height.
        for (int y = g; y < g + 3; y++)
            host.level.setBlockAndUpdate(new BlockPos(70, y, 0), Blocks.STONE.defaultBlockState());
        // Open ground with the player just out of reach, then a wall with the player tucked under the chunk's edge.
        for (double[] at : new double[][] { { 50.5, 53 }, { 70.5, 69.2 } }) {
            host.player.moveTo(at[1], g, 0.5, 0, 0);
            IceChunkEntity chunk = new IceChunkEntity(IceChunkEntity.TYPE, host.level);
            // Each chunk starts 6 blocks above the ground with no target: at x 50.5 with the
            // player at 53, then at x 70.5 over the wall with the player at 69.2.
            chunk.setPos(at[0], g + 6, 0.5);
            host.level.addFreshEntity(chunk);
            // Within 40 ticks the chunk must land and be removed, leaving the player at 20 health
            // and without slowness.
            host.tick(40);
            assertTrue(chunk.isRemoved());
            assertEquals(20, host.player.getHealth(), 1e-4);
            assertFalse(host.player.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
        }
    }

    @Test
    void wallPillarsRingTheTargetHarmNobodyAndCrumble() throws Exception {
        TestHost host = new TestHost();
        host.player.setInvulnerable(true);
        Vindicator inTheRing = host.spawn(EntityType.VINDICATOR, 3.5, 0.5);
        // Zero movement speed keeps the vindicator standing between the player and the caster,
        // inside where the ring forms.
        inTheRing.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0);
        geomancer(host, 0);
        List<GeomancerPillarEntity> pillars = raised(host);
        // Pick 0 raises eight wall pillars, each within 0.25 of 3 blocks from the player.
        assertEquals(8, pillars.size());
        assertTrue(pillars.stream().allMatch(p -> p.getVariant() == Variant.WALL && Math.abs(p.distanceTo(host.player) - 3) < 0.25));
        // Walls stand for 99 ticks after they are found and all crumble on the 100th.
        host.tick(99);
        assertTrue(pillars.stream().noneMatch(Entity::isRemoved));
        host.tick(1);
        assertTrue(pillars.stream().allMatch(Entity::isRemoved));
        assertEquals(inTheRing.getMaxHealth(), inTheRing.getHealth(), 1e-4);
        assertTrue(host.level.getPlayedSounds().stream().noneMatch(s -> s.sound() == ModSoundEvents.GEOMANCER_BOMB));
    }

    @Test
    void pillarVariantReachesTheClientTexture() {
        TestHost host = new TestHost();
        GeomancerPillarEntity wall = host.spawn(GeomancerPillarEntity.TYPE, 5.5, 0.5);
        GeomancerPillarEntity bomb = host.spawn(GeomancerPillarEntity.TYPE, -5.5, 0.5);
        host.tick(1);
        // The bomb switches variant only after its first tick on the client. The change must
        // therefore reach the client through a later sync, not through the spawn data.
        bomb.setVariant(Variant.BOMB);
        host.tick(1);
        var mc = Minecraft.getInstance();
        var buffers = new MultiBufferSource.BufferSource();
        // Draws one frame into the buffer source, so the per-texture buffers below record the
        // vertices each pillar emitted.
        mc.renderFrame(buffers);
        for (GeomancerPillarEntity pillar : List.of(wall, bomb)) {
            var copy = (GeomancerPillarEntity) mc.level.getEntity(pillar.getId());
            assertEquals(pillar.getVariant(), copy.getVariant());
            var texture = mc.getEntityRenderDispatcher().getRenderer(copy).getTextureLocation(copy);
            // The expected path comes from the lowercase variant name, for example BOMB gives
            // geomancer_pillar_bomb.png.
            assertEquals("textures/entity/geomancer/geomancer_pillar_" + pillar.getVariant().name().toLowerCase() + ".png", texture.getPath());
            // Vertices in the entityCutoutNoCull buffer for that texture show the pillar was
            // actually drawn with it.
            assertTrue(buffers.get(RenderType.entityCutoutNoCull(texture)).vertexCount() > 0);
        }
    }
}
