/*
 * Tests the Redstone Golem and its mines. It covers when mines are summoned and where they land,
 * the mine's ten-tick arming and a blast that breaks no blocks, and the 200-tick wait between
 * summons. It also checks the sweep's damage, knockback, minimum reach and cooldown, that the
 * golem does not join raids by itself, and the client model's mine, attack and celebrate
 * animations. tickUntilSummoning advances the level until the golem starts summoning and fails
 * after 400 ticks.
 */
package net.mcreator.illagerelemetn.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.illagerelemetn.TestHost;
import net.mcreator.illagerelemetn.client.renderer.RedstoneGolemModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class RedstoneGolemTest {
    private static <T extends Entity> List<T> all(TestHost host, Class<T> type) {
        return host.level.getEntitiesOfClass(type, new AABB(-500, -64, -500, 500, 320, 500));
    }

    private static void tickUntilSummoning(TestHost host, RedstoneGolemEntity golem) {
        for (int i = 0; i < 400 && !golem.isSummoningMines(); i++)
            host.tick(1);
        assertTrue(golem.isSummoningMines());
    }

    @Test
    void summonsFourteenMinesAtTick34AndAMineHurtsThePlayerButNoBlock() {
        TestHost host = new TestHost();
        RedstoneGolemEntity golem = host.spawn(RedstoneGolemEntity.TYPE, 8.5, 0.5);
        tickUntilSummoning(host, golem);
        // Mines appear on the 34th tick after summoning is first seen: none after 33 ticks,
        // fourteen after 34.
        host.tick(33);
        assertTrue(all(host, RedstoneMineEntity.class).isEmpty());
        host.tick(1);
        List<RedstoneMineEntity> mines = all(host, RedstoneMineEntity.class);
        assertEquals(14, mines.size());
        for (RedstoneMineEntity mine : mines) {
            double d = Math.hypot(mine.getX() - golem.getX(), mine.getZ() - golem.getZ());
            // Each mine lies between 1.5 and 5.5 blocks from the golem horizontally, within 1e-6,
            // at ground height.
            assertTrue(d >= 1.5 - 1e-6 && d <= 5.5 + 1e-6, "distance " + d);
            assertEquals(host.level.getGroundHeight(), mine.getY(), 1e-6);
        }
        assertTrue(host.level.getPlayedSounds().stream().anyMatch(s -> s.sound() == ModSoundEvents.REDSTONE_GOLEM_ELECTRIC));

        RedstoneMineEntity mine = mines.get(0);
        // Standing on the first mine for 10 ticks must set it off and hurt the player.
        host.player.moveTo(mine.getX(), mine.getY(), mine.getZ(), 0, 0);
        host.tick(10);
        assertTrue(mine.isRemoved());
        assertTrue(host.player.getHealth() < 20);
        BlockPos at = mine.blockPosition();
        // In the 7×7×7 cube around the mine, blocks below it must still be stone and every other
        // block must still be air.
        for (int dx = -3; dx <= 3; dx++)
            for (int dy = -3; dy <= 3; dy++)
                for (int dz = -3; dz <= 3; dz++) {
                    BlockPos p = at.offset(dx, dy, dz);
                    assertTrue(host.level.getBlockState(p).is(dy < 0 ? Blocks.STONE : Blocks.AIR), "block at " + p);
                }
    }

    @Test
    void mineArmsAfterTenTicks() {
        TestHost host = new TestHost();
        RedstoneMineEntity mine = new RedstoneMineEntity(RedstoneMineEntity.TYPE, host.level);
        mine.setPos(host.player.position());
        host.level.addFreshEntity(mine);
        // A mine placed on the player stays put and does no harm for 9 ticks, then detonates on
        // the 10th.
        host.tick(9);
        assertFalse(mine.isRemoved());
        assertEquals(20, host.player.getHealth(), 1e-4);
        host.tick(1);
        assertTrue(mine.isRemoved());
        assertTrue(host.player.getHealth() < 20);
    }

    @Test
    void summonsAgain200TicksAfterASummonEnds() {
        TestHost host = new TestHost();
        host.player.setInvulnerable(true);
        RedstoneGolemEntity golem = host.spawn(RedstoneGolemEntity.TYPE, 6.5, 0.5);
        // With the player and golem both invulnerable, only the summon timer starts and ends
        // summoning.
        golem.setInvulnerable(true);
        tickUntilSummoning(host, golem);
        int ticks = 0;
        // A summon lasts 94 ticks, and the next one begins 200 ticks after it ends.
        while (golem.isSummoningMines() && ticks < 500) { host.tick(1); ticks++; }
        assertEquals(94, ticks);
        while (!golem.isSummoningMines() && ticks < 500) { host.tick(1); ticks++; }
        assertEquals(94 + 200, ticks);
    }

    @Test
    void sweepHitsEveryoneInReachPushesThemAwaySparesTheTooCloseAndWaits26Calls() {
        TestHost host = new TestHost();
        RedstoneGolemEntity golem = host.spawn(RedstoneGolemEntity.TYPE, 100.5, 0.5);
        // The target stands 1.5 blocks east of the golem and the bystander 1.5 blocks west. The
        // second golem's target is only half a block away.
        RoyalGuardArcherEntity target = host.spawn(RoyalGuardArcherEntity.TYPE, 102, 0.5);
        RoyalGuardArcherEntity beside = host.spawn(RoyalGuardArcherEntity.TYPE, 99, 0.5);
        golem.setTarget(target);
        RedstoneGolemEntity closeGolem = host.spawn(RedstoneGolemEntity.TYPE, -100.5, 0.5);
        RoyalGuardArcherEntity tooClose = host.spawn(RoyalGuardArcherEntity.TYPE, -100, 0.5);
        closeGolem.setTarget(tooClose);
        // Both golems summon first; their mines go before they arm.
        host.tick(36);
        // Removing the summoned mines keeps them from causing any damage seen below.
        all(host, RedstoneMineEntity.class).forEach(Entity::discard);
        float full = target.getHealth();
        int firstSweep = -1;
        for (int i = 0; i < 200 && firstSweep < 0; i++) {
            host.tick(1);
            // Records the index of the first tick on which the target loses health.
            if (target.getHealth() < full) firstSweep = i;
        }
        assertTrue(firstSweep > 0, "the golem swept");
        // One sweep deals 12 to both archers in reach and pushes each away from the golem along x.
        assertEquals(full - 12, target.getHealth(), 1e-4);
        assertEquals(full - 12, beside.getHealth(), 1e-4);
        assertTrue(target.getDeltaMovement().x > 0 && target.getX() > 102);
        assertTrue(beside.getDeltaMovement().x < 0 && beside.getX() < 99);

        // For the next 26 ticks the target takes no more damage. The second sweep lands on the
        // 27th tick, bringing the total to 24.
        for (int i = 0; i < 26; i++) {
            host.tick(1);
            assertEquals(full - 12, target.getHealth(), 1e-4, "cooldown call " + i);
        }
        host.tick(1);
        assertEquals(full - 24, target.getHealth(), 1e-4);
        // The archer half a block from its golem is never hit during the whole run.
        assertEquals(tooClose.getMaxHealth(), tooClose.getHealth(), 1e-4);
    }

    @Test
    void neverJoinsARaidByItself() {
        assertFalse(new TestHost().spawn(RedstoneGolemEntity.TYPE, 5, 5).canJoinRaid());
    }

    @Test
    void clientModelPlaysTheMineAttackAndCelebrateClips() {
        TestHost host = new TestHost();
        host.player.setInvulnerable(true);
        RedstoneGolemEntity golem = host.spawn(RedstoneGolemEntity.TYPE, 8.5, 0.5);
        tickUntilSummoning(host, golem);
        // Two extra ticks let the client copy receive the summoning flag before the frame is
        // rendered.
        host.tick(2);
        var copy = (RedstoneGolemEntity) Minecraft.getInstance().level.getEntity(golem.getId());
        assertTrue(copy.isSummoningMines());
        // The renderer is cast to MobRenderer to reach the RedstoneGolemModel and its named parts.
        var renderer = (MobRenderer<RedstoneGolemEntity, RedstoneGolemModel>) Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(copy);
        Minecraft.getInstance().renderFrame(new MultiBufferSource.BufferSource());
        var arm = renderer.getModel().root().getChild("body").getChild("right_arm");
        // A pose that differs from the initial pose shows the mine clip moved the right arm.
        assertNotEquals(arm.getInitialPose(), arm.storePose());

        float lowest = 0;
        for (int i = 0; i < 250; i++) {
            host.tick(1);
            Minecraft.getInstance().renderFrame(new MultiBufferSource.BufferSource());
            // Tracks the lowest arm xRot only on frames where the attack clip is running.
            if (copy.attackAnimationState.isStarted())
                lowest = Math.min(lowest, arm.xRot);
        }
        // The attack clip must bottom out at exactly -60 degrees, about -1.047 radians.
        assertEquals(Math.toRadians(-60), lowest, 1e-3);

        golem.setCelebrating(true);
        host.tick(1);
        Minecraft.getInstance().renderFrame(new MultiBufferSource.BufferSource());
        // Celebrating, set on the server, must start the celebrate clip on the client and stop the
        // idle, attack and mine clips.
        assertTrue(copy.celebrateAnimationState.isStarted());
        assertFalse(copy.idleAnimationState.isStarted() || copy.attackAnimationState.isStarted() || copy.mineAnimationState.isStarted());
        // While celebrating, the arm is raised past -150 degrees.
        assertTrue(arm.xRot < Math.toRadians(-150));
    }
}
