/*
 * Reshapes raids from two NeoForge event hooks. Every 20 server ticks it looks for a raid near
 * each player in each level, and it spawns one announcer at ground level over the centre of a raid
 * whose first wave has not spawned yet. When a raider that belongs to an active raid freshly joins
 * a server level, the handler may swap an Evoker for a caster chosen by biome. It also adds at
 * most one Alpinist per wave in snowy plains and one golem per wave from wave 5 onward. Per-raid
 * bookkeeping is kept in weak-keyed maps, so an entry goes away once its Raid object is no longer
 * reachable.
 */
package net.mcreator.illagerelemetn.entity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * Raid enhancement system:
 * - Alpinist added to every wave in cold biomes
 * - Redstone golem added from wave 5 onward
 * - Evokers swapped for biome-appropriate raid casters
 * - Archillager announces each raid before its first wave
 */
@EventBusSubscriber
public class RaidUpgradeHandler {

    /** Golems are first added on this wave. */
    private static final int GOLEM_MIN_WAVE = 5;
    /**
     * The announcer scan runs once per this many server ticks.
     */
    private static final int ANNOUNCER_POLL_INTERVAL = 20;
    /**
     * Passed to getNearbyRaid as a squared distance: 96 * 96 = 9216, a 96-block radius around the
     * player.
     */
    private static final int ANNOUNCER_SEARCH_RADIUS_SQR = 96 * 96;

    // Track which waves have had extra mobs added — prevents adding more than one per wave
    private static final WeakHashMap<Raid, Set<Integer>> ALPINIST_WAVES_ADDED = new WeakHashMap<>();
    /**
     * Per raid, the wave numbers that have already received a golem.
     */
    private static final WeakHashMap<Raid, Set<Integer>> GOLEM_WAVES_ADDED = new WeakHashMap<>();
    /**
     * Raids that have already had an announcer spawned; weak keys, like the maps above.
     */
    private static final Set<Raid> ANNOUNCER_SHOWN = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * One counter shared by all levels, because the loop below walks every level in a single pass.
     */
    private static int announcerPollTicks = 0;

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // Until the announcer type is registered, spawnRaidAnnouncer would have no type to
        // construct from.
        if (ArchillagerEntity.TYPE == null) return;
        // Pre-increment, so the body runs on the 20th, 40th, 60th call, and so on.
        if (++announcerPollTicks < ANNOUNCER_POLL_INTERVAL) return;
        announcerPollTicks = 0;

        for (ServerLevel level : event.getServer().getAllLevels()) {
            for (ServerPlayer player : level.players()) {
                Raid raid = level.getRaids().getNearbyRaid(player.blockPosition(), ANNOUNCER_SEARCH_RADIUS_SQR);
                // add returns false for a raid that is already recorded, so two players near the
                // same raid produce one announcer; short-circuiting means the raid is only
                // recorded once the other checks pass.
                if (raid == null || raid.hasFirstWaveSpawned() || !ANNOUNCER_SHOWN.add(raid)) continue;
                spawnRaidAnnouncer(level, raid.getCenter());
            }
        }
    }

    @SubscribeEvent
    public static void onRaiderJoin(EntityJoinLevelEvent event) {
        // Raiders reloaded from saved chunks are skipped, so reloading a world does not add extra
        // Alpinists, golems or replacements.
        if (event.getLevel().isClientSide() || event.loadedFromDisk()) return;
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        if (!(event.getEntity() instanceof Raider raider)) return;
        // Raiders outside a raid, such as patrol members, are left alone.
        if (!raider.hasActiveRaid()) return;

        Raid raid = raider.getCurrentRaid();
        int wave = raider.getWave();
        BlockPos pos = raider.blockPosition();
        // The biome is sampled at the joining raider's own position, not at the raid centre.
        Holder<Biome> biome = serverLevel.getBiome(pos);

        // --- Biome-appropriate Evoker replacement ---
        if (raider instanceof Evoker evoker) {
            Raider replacement = createBiomeReplacement(biome, serverLevel);
            if (replacement != null) {
                // Cancelling keeps the Evoker out of the world, and removeFromRaid drops it from
                // the raid's wave bookkeeping. joinRaid with false then places the replacement in
                // the same wave at the same spot, so it passes through this handler in turn as a
                // non-Evoker.
                event.setCanceled(true);
                raid.removeFromRaid(evoker, true);
                raid.joinRaid(wave, replacement, pos, false);
            }
        }

        // --- Cold biome: add 1 alpinist per wave ---
        if (!(raider instanceof AlpinistEntity) && isCold(biome)) {
            // The first non-Alpinist raider of a wave in a cold biome adds the wave number. Later
            // raiders of that wave, including the Alpinist spawned here when it joins, find add
            // returning false.
            Set<Integer> waves = ALPINIST_WAVES_ADDED.computeIfAbsent(raid, r -> new HashSet<>());
            if (waves.add(wave)) {
                AlpinistEntity alpinist = new AlpinistEntity(AlpinistEntity.TYPE, serverLevel);
                raid.joinRaid(wave, alpinist, pos, false);
            }
        }

        // --- Golem from wave 5 onward ---
        if (!(raider instanceof RedstoneGolemEntity) && wave >= GOLEM_MIN_WAVE) {
            // Example: the first raider joining wave 5 adds 5 and brings one golem; raiders of
            // wave 4 never get here, and the golem itself is excluded by the type check.
            Set<Integer> waves = GOLEM_WAVES_ADDED.computeIfAbsent(raid, r -> new HashSet<>());
            if (waves.add(wave)) {
                RedstoneGolemEntity golem = new RedstoneGolemEntity(RedstoneGolemEntity.TYPE, serverLevel);
                raid.joinRaid(wave, golem, pos, false);
            }
        }
    }

    /**
     * Returns a new entity that is not yet in the world, or null to keep the vanilla Evoker.
     */
    @Nullable
    private static Raider createBiomeReplacement(Holder<Biome> biome, ServerLevel level) {
        if (biome.is(Biomes.DESERT)) {
            return new GeomancerEntity(GeomancerEntity.TYPE, level);
        }
        if (isCold(biome)) {
            return new IceologerEntity(IceologerEntity.TYPE, level);
        }
        if (biome.is(Biomes.PLAINS) || biome.is(Biomes.SUNFLOWER_PLAINS) ||
                biome.is(Biomes.SAVANNA) || biome.is(Biomes.SAVANNA_PLATEAU) ||
                biome.is(Biomes.TAIGA)) {
            return new IllusionerEntity(IllusionerEntity.TYPE, level);
        }
        return null; // jungle, swamp, forest, etc → vanilla Evoker
    }

    /**
     * Only snowy plains counts as cold; both the Alpinist rule and the Iceologer choice depend on
     * this test.
     */
    private static boolean isCold(Holder<Biome> biome) {
        return biome.is(Biomes.SNOWY_PLAINS);
    }

    private static void spawnRaidAnnouncer(ServerLevel level, BlockPos center) {
        // Takes the top motion-blocking surface in the raid centre's column, so the announcer
        // stands on the ground.
        BlockPos ground = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, center);
        ArchillagerEntity announcer = new ArchillagerEntity(ArchillagerEntity.TYPE, level);
        // The +0.5 offsets centre it in the block; the yaw is random between 0 and 360 degrees.
        announcer.moveTo(ground.getX() + 0.5, ground.getY(), ground.getZ() + 0.5,
                level.random.nextFloat() * 360.0f, 0.0f);
        // The announcer is configured before addFreshEntity puts it into the level.
        announcer.convertToRaidAnnouncer();
        level.addFreshEntity(announcer);
    }
}
