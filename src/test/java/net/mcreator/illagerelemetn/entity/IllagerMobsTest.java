/*
 * Tests the mod's own illager mobs: Alpinist stage scaling and its survival through save and load,
 * what mobs hatched from spawn eggs hold and how they attack, the Wind Caller's gust, stage
 * clamping and the stage fallback, and the Alpinist's gear inside a raid. Every test builds its
 * own TestHost, spawns or hatches mobs and advances the level with tick. assertStaged derives each
 * expected attribute from IllagerStage. hatch finds the mob an egg produced by searching the block
 * space above the clicked block.
 */
package net.mcreator.illagerelemetn.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.illagerelemetn.TestHost;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class IllagerMobsTest {
    /**
     * Expects base health 24 and base attack 5, each scaled by the stage's multipliers. Armor and
     * scale must equal the stage's bonus and scale exactly, so neither attribute may have another
     * base.
     */
    private static void assertStaged(AlpinistEntity alpinist, int stage) {
        IllagerStage s = IllagerStage.byLevel(stage);
        assertEquals(stage, alpinist.getStage());
        assertEquals(24 * s.getHealthMultiplier(), alpinist.getMaxHealth(), 1e-4);
        assertEquals(5 * s.getAttackDamageMultiplier(), alpinist.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-4);
        assertEquals(s.getArmorBonus(), alpinist.getAttributeValue(Attributes.ARMOR), 1e-4);
        assertEquals(s.getScale(), alpinist.getAttributeValue(Attributes.SCALE), 1e-4);
    }

    /**
     * The cast is unchecked, but the filter below only passes mobs whose type is the requested
     * EntityType.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Mob> T hatch(TestHost host, Item egg, EntityType<T> type, int x) {
        // The clicked block is the one just below ground height, so the egg is used on the top
        // face of the ground and the mob appears in column x at z 0.
        BlockPos clicked = new BlockPos(x, host.level.getGroundHeight() - 1, 0);
        egg.useOn(new UseOnContext(host.level, host.player, InteractionHand.MAIN_HAND, new ItemStack(egg),
                new BlockHitResult(new Vec3(x + 0.5, clicked.getY() + 1, 0.5), clicked)));
        // The search box is the single block above the clicked one. orElseThrow fails the test if
        // the egg produced no mob of that type.
        return (T) host.level.getEntitiesOfClass(Mob.class, new AABB(x, clicked.getY() + 1, 0, x + 1, clicked.getY() + 2, 1)).stream()
                .filter(e -> e.getType() == type).findFirst().orElseThrow();
    }

    @Test
    void alpinistStageSurvivesSaveAndLoadAndTheClientDrawsIt() {
        TestHost host = new TestHost();
        // With the multiplier at 1.5, the closing assertion expects at least one of the twelve
        // spawns to land on stage 2 or 3.
        host.level.setSpecialMultiplier(1.5f);
        // Indexed by stage 1 to 3; index 0 stays unused.
        boolean[] seen = new boolean[4];
        for (int i = 0; i < 12; i++) {
            AlpinistEntity alpinist = host.spawn(AlpinistEntity.TYPE, 5, i * 2);
            int stage = alpinist.getStage();
            seen[stage] = true;
            assertStaged(alpinist, stage);
            // A freshly staged alpinist must start at its scaled full health, not the unscaled 24.
            assertEquals(alpinist.getMaxHealth(), alpinist.getHealth(), 1e-4);
            assertSame(Items.IRON_PICKAXE, alpinist.getMainHandItem().getItem());
            CompoundTag tag = new CompoundTag();
            alpinist.save(tag);
            // Discarding first leaves the reloaded copy as the only alpinist built from this tag.
            alpinist.discard();
            AlpinistEntity loaded = (AlpinistEntity) host.level.addEntityFromSave(tag);
            assertStaged(loaded, stage);
            // One tick lets the loaded entity reach the client level, whose renderer must choose
            // the texture for the saved stage.
            host.tick(1);
            Entity copy = Minecraft.getInstance().level.getEntity(loaded.getId());
            assertEquals("textures/entity/alpinist/stage_" + stage + ".png",
                    Minecraft.getInstance().getEntityRenderDispatcher().getRenderer(copy).getTextureLocation(copy).getPath());
        }
        assertTrue(seen[2] || seen[3]);
    }

    @Test
    void royalGuardFromItsEggHoldsTheMorningStarAndStrikesInMelee() {
        TestHost host = new TestHost();
        RoyalGuardEntity guard = hatch(host, RoyalGuardSpawnEggItem.ITEM, RoyalGuardEntity.TYPE, 4);
        assertSame(MorningStarItem.ITEM, guard.getMainHandItem().getItem());
        // Waits at most 60 ticks for the first blow, stopping once the player's health leaves 20.
        for (int i = 0; i < 60 && host.player.getHealth() == 20; i++)
            host.tick(1);
        // One melee hit of 7 takes the player from 20 to 13.
        assertEquals(20 - 7, host.player.getHealth(), 1e-4);
        assertSame(guard, host.player.getLastHurtByMob());
    }

    @Test
    void royalGuardArcherFromItsEggHoldsACrossbow() {
        TestHost host = new TestHost();
        RoyalGuardArcherEntity archer = hatch(host, RoyalGuardArcherSpawnEggItem.ITEM, RoyalGuardArcherEntity.TYPE, 6);
        assertSame(Items.CROSSBOW, archer.getMainHandItem().getItem());
    }

    @Test
    void windCallersGustThrowsItsTargetAwayAndUp() {
        TestHost host = new TestHost();
        Vec3 start = host.player.position();
        // The caster stands 4.5 blocks along x from the origin, so "away" means toward smaller x.
        host.spawn(WindCallerEntity.TYPE, 4.5, 0.5);
        double highest = start.y;
        for (int i = 0; i < 40; i++) {
            host.tick(1);
            highest = Math.max(highest, host.player.getY());
        }
        // The player must peak more than 1.5 blocks above the start within 40 ticks and end more
        // than 1 block back along x, with z unchanged.
        assertTrue(highest > start.y + 1.5, "thrown up: " + highest);
        assertTrue(host.player.getX() < start.x - 1, "thrown away: " + host.player.getX());
        assertEquals(start.z, host.player.getZ(), 1e-4);
    }

    @Test
    void setStageClampsAndASaveWithoutStageKeepsStageOne() {
        TestHost host = new TestHost();
        // Created without finalizeSpawn, so only setStage decides the stage here.
        AlpinistEntity alpinist = AlpinistEntity.TYPE.create(host.level);
        // Out-of-range values clamp: 7 becomes 3 and 0 becomes 1.
        alpinist.setStage(7);
        assertStaged(alpinist, 3);
        alpinist.setStage(0);
        assertStaged(alpinist, 1);

        alpinist.setStage(3);
        CompoundTag saved = new CompoundTag(), withoutStage = new CompoundTag();
        alpinist.save(saved);
        // Copies every key except "Stage". The saved stage 3 is then absent and the load must fall
        // back to stage 1.
        for (String key : saved.getAllKeys())
            if (!key.equals("Stage"))
                withoutStage.put(key, saved.get(key));
        assertEquals(1, ((AlpinistEntity) host.level.addEntityFromSave(withoutStage)).getStage());
    }

    @Test
    void alpinistInARaidGetsNoPickaxe() {
        TestHost host = new TestHost();
        BlockPos pos = new BlockPos(10, host.level.getGroundHeight(), 10);
        Raid raid = host.level.getRaids().createOrExtendRaid(host.player, pos);
        AlpinistEntity alpinist = AlpinistEntity.TYPE.create(host.level);
        // The alpinist joins the raid before finalizeSpawn runs with EVENT. Outside a raid, a
        // spawned alpinist holds an iron pickaxe instead of an empty hand.
        raid.joinRaid(1, alpinist, null, false);
        alpinist.finalizeSpawn(host.level, host.level.getCurrentDifficultyAt(pos), MobSpawnType.EVENT, null);
        assertTrue(alpinist.getMainHandItem().isEmpty());
    }
}
