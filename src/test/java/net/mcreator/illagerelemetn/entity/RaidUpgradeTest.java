/*
 * Tests how the mod reshapes raid waves: the biome picks which caster fills the evoker's slot,
 * snowy raids add an Alpinist each wave, and Redstone Golems join from wave five. It also tests an
 * Archillager announcer that appears before a raid's first wave and leaves, and checks that a
 * raider loaded from disk is not replaced. raid fixes the biome before creating a raid at the
 * origin. count reads a wave's members from the raid, while all checks what actually stands in the
 * level.
 */
package net.mcreator.illagerelemetn.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.illagerelemetn.TestHost;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import org.junit.jupiter.api.Test;

class RaidUpgradeTest {
    private static Raid raid(TestHost host, ResourceKey<Biome> biome) {
        // The biome is set before the raid is created, so the raid's waves use it.
        host.level.setBiome(biome);
        host.player.setInvulnerable(true);
        return host.level.getRaids().createOrExtendRaid(host.player, new BlockPos(0, host.level.getGroundHeight(), 0));
    }

    private static <T extends Entity> List<T> all(TestHost host, Class<T> type) {
        return host.level.getEntitiesOfClass(type, new AABB(-100, -64, -100, 100, 320, 100));
    }

    private static long count(Raid raid, Class<?> type, int wave) {
        // Counts only the raiders the raid tracks for the given wave that are instances of type.
        return raid.getAllRaiders().stream().filter(r -> type.isInstance(r) && r.getWave() == wave).count();
    }

    @Test
    void desertWaveGetsAGeomancerInPlaceOfItsEvoker() {
        TestHost host = new TestHost();
        Raid raid = raid(host, Biomes.DESERT);
        raid.spawnNextWave();
        assertEquals(1, count(raid, GeomancerEntity.class, 1));
        // The desert evoker must be absent from the level entirely, not just missing from the
        // raid's list.
        assertTrue(all(host, Evoker.class).isEmpty());
    }

    @Test
    void biomesDecideTheCasterAndSnowAddsOneAlpinistPerWave() {
        TestHost forest = new TestHost();
        Raid forestRaid = raid(forest, Biomes.FOREST);
        forestRaid.spawnNextWave();
        assertEquals(1, count(forestRaid, Evoker.class, 1));
        // Forest keeps the vanilla evoker, both in the raid and in the level.
        assertEquals(1, all(forest, Evoker.class).size());

        TestHost plains = new TestHost();
        Raid plainsRaid = raid(plains, Biomes.PLAINS);
        plainsRaid.spawnNextWave();
        assertEquals(1, count(plainsRaid, IllusionerEntity.class, 1));

        TestHost snow = new TestHost();
        Raid snowRaid = raid(snow, Biomes.SNOWY_PLAINS);
        // Waves 1 and 2 of a snowy raid each hold exactly one Iceologer and one Alpinist, so two
        // alpinists stand in the level.
        for (int wave = 1; wave <= 2; wave++) {
            snowRaid.spawnNextWave();
            assertEquals(1, count(snowRaid, IceologerEntity.class, wave));
            assertEquals(1, count(snowRaid, AlpinistEntity.class, wave));
        }
        assertEquals(2, all(snow, AlpinistEntity.class).size());
    }

    @Test
    void golemsJoinFromWaveFiveOnePerWave() {
        TestHost host = new TestHost();
        Raid raid = raid(host, Biomes.FOREST);
        for (int wave = 1; wave <= 6; wave++) {
            raid.spawnNextWave();
            // Waves 1 to 4 have no golem, and waves 5 and 6 have exactly one each.
            assertEquals(wave >= 5 ? 1 : 0, count(raid, RedstoneGolemEntity.class, wave), "wave " + wave);
        }
    }

    @Test
    void announcerAppearsOncePerRaidBeforeItsFirstWaveAndVanishes() {
        TestHost host = new TestHost();
        Raid raid = raid(host, Biomes.FOREST);
        // After 20 ticks, with no wave spawned yet, exactly one announcer stands at the raid's
        // center.
        host.tick(20);
        List<ArchillagerEntity> announcers = all(host, ArchillagerEntity.class);
        assertEquals(1, announcers.size());
        ArchillagerEntity announcer = announcers.get(0);
        assertTrue(announcer.isRaidAnnouncer());
        assertEquals(raid.getCenter(), announcer.blockPosition());
        host.tick(40);
        // Forty ticks later there is still only one, so the announcer is not spawned again.
        assertEquals(1, all(host, ArchillagerEntity.class).size());
        // Ticks until the announcer's tickCount is 88. It is still present then and gone one tick
        // later.
        host.tick(88 - announcer.tickCount);
        assertFalse(announcer.isRemoved());
        host.tick(1);
        assertTrue(announcer.isRemoved());
        host.tick(40);
        // No new announcer replaces it within the next 40 ticks.
        assertTrue(all(host, ArchillagerEntity.class).isEmpty());

        TestHost started = new TestHost();
        // Once a raid has spawned its first wave, no announcer appears.
        raid(started, Biomes.FOREST).spawnNextWave();
        started.tick(40);
        assertTrue(all(started, ArchillagerEntity.class).isEmpty());
    }

    @Test
    void raiderLoadedFromDiskIsLeftAlone() {
        TestHost host = new TestHost();
        Raid raid = raid(host, Biomes.SNOWY_PLAINS);
        Evoker evoker = EntityType.EVOKER.create(host.level);
        raid.joinRaid(5, evoker, null, false);
        // The event is posted with loadedFromDisk true for an evoker already in wave 5 of a snowy
        // raid. It must not be cancelled, and the raid must track that evoker alone, with no
        // caster swap and no extra alpinist.
        EntityJoinLevelEvent event = NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(evoker, host.level, true));
        assertFalse(event.isCanceled());
        assertEquals(List.of(evoker), List.copyOf(raid.getAllRaiders()));
    }
}
