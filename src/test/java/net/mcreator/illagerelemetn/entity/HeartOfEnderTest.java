/*
 * Tests the Heart of Ender that a dead Archillager leaves: its phase order, the damage of each
 * phase, where mortar orbs land and start fires, the reach of the cross beam, and how its client
 * model animates and draws. It also checks the camera shake payload end to end, from codec round
 * trip to the jitter stopping. The helpers root a heart in place against an invulnerable player
 * and tick until a given phase begins.
 */
package net.mcreator.illagerelemetn.entity;

import static net.mcreator.illagerelemetn.entity.HeartOfEnderEntity.AnimationPhase.*;
import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import java.util.*;
import net.mcreator.illagerelemetn.TestHost;
import net.mcreator.illagerelemetn.client.renderer.HeartOfEnderModel;
import net.mcreator.illagerelemetn.entity.HeartOfEnderEntity.AnimationPhase;
import net.mcreator.illagerelemetn.network.CameraShakePayload;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class HeartOfEnderTest {
    private static <T extends Entity> List<T> all(TestHost host, Class<T> type) {
        return host.level.getEntitiesOfClass(type, new AABB(-500, -64, -500, 500, 320, 500));
    }

    /** A heart that stays put, hunting an invulnerable player. */
    private static HeartOfEnderEntity rootedHeart(TestHost host, double x, double z) {
        host.player.setInvulnerable(true);
        HeartOfEnderEntity heart = host.spawn(HeartOfEnderEntity.TYPE, x, z);
        // Zero base speed keeps the heart from walking, so the distances each test sets up hold
        // through every phase.
        heart.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0);
        return heart;
    }

    private static void tickUntil(TestHost host, HeartOfEnderEntity heart, AnimationPhase phase) {
        // Gives up after 300 ticks, and the assert then reports the phase it was stuck in.
        for (int i = 0; i < 300 && heart.getAnimationPhase() != phase; i++)
            host.tick(1);
        assertEquals(phase, heart.getAnimationPhase());
    }

    @Test
    void archillagerDeathLeavesAHeartWhosePhasesHurtThePlayer() {
        TestHost host = new TestHost();
        ArchillagerEntity boss = host.spawn(ArchillagerEntity.TYPE, 0.5, 6.5);
        boss.hurt(host.level.damageSources().magic(), 1000);
        // The 1000 magic damage kills the boss at once, and the heart must appear exactly where
        // the boss stood.
        HeartOfEnderEntity heart = all(host, HeartOfEnderEntity.class).get(0);
        assertEquals(0, heart.distanceToSqr(boss), 1e-9);
        Map<AnimationPhase, Float> lost = new EnumMap<>(AnimationPhase.class);
        // Runs at most 400 ticks, until the first Vindicator exists. Each tick's health loss is
        // credited to the heart's phase after that tick, then the player is healed to 20 so the
        // next tick starts clean.
        for (int i = 0; i < 400 && all(host, Vindicator.class).isEmpty(); i++) {
            host.tick(1);
            lost.merge(heart.getAnimationPhase(), 20 - host.player.getHealth(), Float::sum);
            host.player.setHealth(20);
        }
        float orbs = lost.get(MORTAR_BARRAGE);
        assertTrue(orbs > 0 && orbs % 5 == 0, "orbs of 5 each: " + orbs);
        // The cross beam must cost exactly 12 in total. The run must end in the summon phase with
        // two Vindicators within 3 blocks of the player.
        assertEquals(12, lost.get(CROSS_BEAM), 1e-4);
        assertEquals(ARCH_VISAGE_SUMMON, heart.getAnimationPhase());
        assertEquals(2, host.level.getEntitiesOfClass(Vindicator.class, host.player.getBoundingBox().inflate(3)).size());
    }

    @Test
    void phasesCycleCrawlThenEachAttackInTurn() {
        TestHost host = new TestHost();
        HeartOfEnderEntity heart = rootedHeart(host, 0.5, 8.5);
        List<AnimationPhase> seen = new ArrayList<>(List.of(heart.getAnimationPhase()));
        // Records the starting phase and every change over 800 ticks. A crawl must come before
        // each attack, and the attacks must run mortar, cross beam, summon, then mortar again.
        for (int i = 0; i < 800; i++, host.tick(1))
            if (heart.getAnimationPhase() != seen.get(seen.size() - 1))
                seen.add(heart.getAnimationPhase());
        assertEquals(List.of(CRAWL, MORTAR_BARRAGE, CRAWL, CROSS_BEAM,
                CRAWL, ARCH_VISAGE_SUMMON, CRAWL, MORTAR_BARRAGE), seen.subList(0, 8));
        long scoots = host.level.getPlayedSounds().stream().filter(s -> s.sound() == ModSoundEvents.HEART_OF_ENDER_SCOOT).count();
        // One scoot sound per crawl phase seen, so a crawl that plays it twice or never fails the
        // count.
        assertEquals(seen.stream().filter(p -> p == CRAWL).count(), scoots);
    }

    @Test
    void mortarOrbsArcDownOnTheTargetAndSetFires() throws Exception {
        TestHost host = new TestHost();
        var random = Level.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(host.level, (RandomSource) () -> 0L); // every empty cell by an impact catches fire
        // The heart stands 10 blocks from the player's spot near the origin.
        rootedHeart(host, 0.5, 10.5);
        for (int i = 0; i < 150 && all(host, ArchillagerOrbEntity.class).isEmpty(); i++)
            host.tick(1);
        // All three orbs must exist in the first tick any appears. 40 more ticks give every one of
        // them time to land.
        assertEquals(3, all(host, ArchillagerOrbEntity.class).size());
        host.tick(40);
        assertTrue(all(host, ArchillagerOrbEntity.class).isEmpty());
        int near = 0, far = 0; // fires around the player's spot, and anywhere else
        for (int x = -6; x <= 6; x++)
            for (int z = -12; z <= 12; z++)
                for (int y = 0; y <= 2; y++)
                    if (host.level.getBlockState(new BlockPos(x, host.level.getGroundHeight() + y, z)).is(Blocks.FIRE)) {
                        if (Math.abs(z) <= 2 && Math.abs(x) <= 3) near++; else far++;
                    }
        // Fire near the player and none anywhere else, including around the heart at z 10.5, shows
        // the orbs came down on the target.
        assertTrue(near > 0 && far == 0, near + " near, " + far + " far");
    }

    @Test
    void crossBeamHurtsOnlyWhatStandsOnItsFourLines() {
        TestHost host = new TestHost();
        HeartOfEnderEntity heart = rootedHeart(host, 100.5, 100.5);
        host.player.moveTo(100.5, host.level.getGroundHeight(), 110.5, 0, 0);
        // Offsets from the heart. The first three lie on its x or z line at 6, 12 and 15 blocks
        // (the second half a block off) and must each lose 12. The diagonal spot, the spot 18
        // blocks out and the spot 2.5 blocks off the line must lose nothing.
        double[][] spots = { { 0, -6 }, { 12, 0.5 }, { -15, 0 }, { 3, 3 }, { 0, -18 }, { -2.5, 6 } };
        List<Vindicator> victims = new ArrayList<>();
        for (double[] s : spots) {
            Vindicator v = host.spawn(EntityType.VINDICATOR, 100.5 + s[0], 100.5 + s[1]);
            // Zero speed keeps each Vindicator on its spot while the beam runs.
            v.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0);
            victims.add(v);
        }
        tickUntil(host, heart, CROSS_BEAM);
        // 30 ticks after the phase begins leave time for the beam to hit.
        host.tick(30);
        assertEquals(List.of(12f, 12f, 12f, 0f, 0f, 0f), victims.stream().map(v -> v.getMaxHealth() - v.getHealth()).toList());
    }

    @Test
    void shakePayloadSurvivesItsCodecAndJitterEndsAfterItsDuration() {
        var payload = new CameraShakePayload(2.5f, 300);
        var buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        CameraShakePayload.STREAM_CODEC.encode(buf, payload);
        // The round trip must return an equal record, and record equality compares both fields.
        assertEquals(payload, CameraShakePayload.STREAM_CODEC.decode(buf));

        TestHost host = new TestHost();
        // Strength 4 for 5 ticks. Frames on ticks 0 to 4 must move yaw or pitch away from 30 and
        // 10. On tick 5, after five countdown ticks, both must come back unchanged.
        PacketDistributor.sendToPlayer(host.player, new CameraShakePayload(4f, 5));
        for (int tick = 0; tick <= 5; tick++) {
            var angles = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(30f, 10f));
            assertEquals(tick == 5, angles.getYaw() == 30f && angles.getPitch() == 10f, "tick " + tick);
            host.tick(1);
        }
    }

    @Test
    void clientModelPlaysEachPhaseClipAndGatewayGetsPositionsOnly() {
        TestHost host = new TestHost();
        HeartOfEnderEntity heart = host.spawn(HeartOfEnderEntity.TYPE, 0.5, 12.5);
        host.player.setInvulnerable(true);
        host.tick(1);
        Minecraft mc = Minecraft.getInstance();
        var copy = (HeartOfEnderEntity) mc.level.getEntity(heart.getId());
        // The renderer belongs to the client copy of the heart, looked up by its id.
        var renderer = (MobRenderer<HeartOfEnderEntity, HeartOfEnderModel>) mc.getEntityRenderDispatcher().getRenderer(copy);
        var model = renderer.getModel();
        var texture = renderer.getTextureLocation(copy);
        // Each phase must move exactly one of these four parts, and the other three must stay at
        // their initial pose.
        Map<AnimationPhase, String> clipPart = Map.of(CRAWL, "hand1", MORTAR_BARRAGE, "mouth",
                CROSS_BEAM, "orb", ARCH_VISAGE_SUMMON, "spin");
        for (AnimationPhase phase : AnimationPhase.values()) {
            tickUntil(host, heart, phase);
            // 15 ticks into each phase, so its clip has moved its part before the frame is drawn.
            host.tick(15);
            var buffers = new MultiBufferSource.BufferSource();
            mc.renderFrame(buffers);
            assertEquals(List.of(clipPart.get(phase)), model.root().getAllParts()
                    .filter(p -> clipPart.containsValue(p.name) && !p.storePose().equals(p.getInitialPose())).map(p -> p.name).toList(), phase.name());

            var gateway = buffers.get(RenderType.endGateway());
            // The end gateway buffer must get as many vertices as the model's own layer, so the
            // whole model is drawn there a second time. None of the color, texture or normal
            // setters may be called on it.
            assertEquals(buffers.get(model.renderType(texture)).vertexCount(), gateway.vertexCount()); // the whole model
            assertTrue(gateway.vertexCount() > 0);
            for (String dropped : List.of("setColor", "setUv", "setUv1", "setUv2", "setNormal"))
                assertEquals(0, gateway.calls(dropped), dropped);
        }
    }
}
