/*
 * Tests staging of vanilla vindicators and pillagers, whose stage lives in the ILLAGER_STAGE
 * attachment. It checks the attributes derived from the stage, the sync of the stage and its
 * texture to the client, and the roll bands of rollForDifficulty with the byLevel fallback. It
 * also checks that a reload keeps the stored stage and health, that the mod's own Alpinist
 * subclass is skipped, and that a pillager's crossbow Power follows its stage. next supplies a
 * RandomSource fixed to one double, so each roll is deterministic.
 */
package net.mcreator.illagerelemetn.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.illagerelemetn.TestHost;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.enchantment.Enchantments;
import org.junit.jupiter.api.Test;

class IllagerStageTest {
    /**
     * Every nextDouble returns value and nextLong returns 0. For example, next(0.39) makes any
     * roll read 0.39.
     */
    private static RandomSource next(double value) {
        return new RandomSource() {
            public long nextLong() { return 0; }
            public double nextDouble() { return value; }
        };
    }

    /**
     * Base health is 24. The base attack is passed in because it differs between vindicator and
     * pillager.
     */
    private static void assertStaged(LivingEntity illager, double baseAttack) {
        IllagerStage stage = IllagerStage.byLevel(illager.getData(IllagerStageAttachment.ILLAGER_STAGE));
        assertEquals(24 * stage.getHealthMultiplier(), illager.getMaxHealth(), 1e-4);
        // A freshly staged illager must also be healed up to its new maximum.
        assertEquals(illager.getMaxHealth(), illager.getHealth(), 1e-4);
        assertEquals(baseAttack * stage.getAttackDamageMultiplier(), illager.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-4);
        assertEquals(stage.getArmorBonus(), illager.getAttributeValue(Attributes.ARMOR), 1e-4);
        assertEquals(stage.getScale(), illager.getAttributeValue(Attributes.SCALE), 1e-4);
    }

    @Test
    void freshIllagersAreStagedAndTheClientDrawsTheirStage() {
        TestHost host = new TestHost();
        host.level.setSpecialMultiplier(1.5f);
        Vindicator vindicator = host.spawn(EntityType.VINDICATOR, 4, 0);
        Pillager pillager = host.spawn(EntityType.PILLAGER, -4, 0);
        // Recovers the pillager's base attack by dividing out its stage multiplier. For the
        // pillager, the attack check below therefore holds by construction, and only health, armor
        // and scale test it.
        double pillagerAttack = pillager.getAttributeValue(Attributes.ATTACK_DAMAGE) / IllagerStage.byLevel(pillager.getData(IllagerStageAttachment.ILLAGER_STAGE)).getAttackDamageMultiplier();
        assertStaged(vindicator, 5);
        assertStaged(pillager, pillagerAttack);
        host.tick(1);
        var client = Minecraft.getInstance();
        // After one tick, each client copy must carry the same attachment value and use the
        // texture for that stage in the mob's own folder.
        for (LivingEntity illager : new LivingEntity[] { vindicator, pillager }) {
            int stage = illager.getData(IllagerStageAttachment.ILLAGER_STAGE);
            var copy = client.level.getEntity(illager.getId());
            assertEquals(stage, copy.getData(IllagerStageAttachment.ILLAGER_STAGE));
            String folder = illager instanceof Vindicator ? "vindicator" : "pillager";
            assertEquals("textures/entity/" + folder + "/stage_" + stage + ".png",
                    client.getEntityRenderDispatcher().getRenderer(copy).getTextureLocation(copy).getPath());
        }
    }

    @Test
    void rollBandsAndFallback() {
        // At difficulty 0 the bands are: below 0.10 gives stage 3, 0.10 up to 0.40 gives stage 2,
        // and 0.40 or more gives stage 1.
        assertEquals(IllagerStage.STAGE_3, IllagerStage.rollForDifficulty(0, next(0.09)));
        assertEquals(IllagerStage.STAGE_2, IllagerStage.rollForDifficulty(0, next(0.10)));
        assertEquals(IllagerStage.STAGE_2, IllagerStage.rollForDifficulty(0, next(0.39)));
        assertEquals(IllagerStage.STAGE_1, IllagerStage.rollForDifficulty(0, next(0.40)));
        // At difficulty 1.5 the bands widen: 0.39 gives stage 3, 0.79 gives stage 2, and 0.80
        // still gives stage 1. At difficulty 9, 0.80 also stays stage 1.
        assertEquals(IllagerStage.STAGE_3, IllagerStage.rollForDifficulty(1.5, next(0.39)));
        assertEquals(IllagerStage.STAGE_2, IllagerStage.rollForDifficulty(1.5, next(0.79)));
        assertEquals(IllagerStage.STAGE_1, IllagerStage.rollForDifficulty(1.5, next(0.80)));
        assertEquals(IllagerStage.STAGE_1, IllagerStage.rollForDifficulty(9, next(0.80)));
        // Levels outside 1 to 3, such as 0 or 4, fall back to STAGE_1.
        assertEquals(IllagerStage.STAGE_1, IllagerStage.byLevel(0));
        assertEquals(IllagerStage.STAGE_1, IllagerStage.byLevel(4));
    }

    @Test
    void reloadedIllagerKeepsItsStage() {
        TestHost host = new TestHost();
        for (int i = 0; i < 6; i++) {
            Vindicator vindicator = host.spawn(EntityType.VINDICATOR, 3, i);
            // Stage and max health are set by hand. The reload must restore both as saved rather
            // than re-rolling the stage or recomputing health from it.
            vindicator.setData(IllagerStageAttachment.ILLAGER_STAGE, 3);
            vindicator.getAttribute(Attributes.MAX_HEALTH).setBaseValue(42);
            CompoundTag tag = new CompoundTag();
            vindicator.save(tag);
            vindicator.discard();
            LivingEntity loaded = (LivingEntity) host.level.addEntityFromSave(tag);
            assertEquals(3, loaded.getData(IllagerStageAttachment.ILLAGER_STAGE));
            assertEquals(42, loaded.getMaxHealth(), 1e-4);
        }
    }

    @Test
    void subclassesAreNotStagedAndCrossbowPowerFollowsStage() {
        TestHost host = new TestHost();
        host.level.setSpecialMultiplier(1.5f);
        for (int i = 0; i < 8; i++) {
            // Built and added directly rather than through host.spawn. With the multiplier at 1.5,
            // all eight alpinists must keep scale 1.0, so vanilla staging leaves this subclass
            // alone.
            AlpinistEntity alpinist = new AlpinistEntity(AlpinistEntity.TYPE, host.level);
            alpinist.moveTo(6, host.level.getGroundHeight(), i, 0, 0);
            host.level.addFreshEntity(alpinist);
            assertEquals(1.0, alpinist.getAttributeValue(Attributes.SCALE), 1e-4);
        }
        // Enchantment levels are read through the Power holder taken from the level's registry.
        var power = host.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.POWER);
        boolean[] seen = new boolean[4];
        for (int i = 0; i < 30; i++) {
            Pillager pillager = host.spawn(EntityType.PILLAGER, -6, i);
            int stage = pillager.getData(IllagerStageAttachment.ILLAGER_STAGE);
            seen[stage] = true;
            // Power equals stage minus one: stage 1 has none, stage 3 has Power 2.
            assertEquals(stage - 1, pillager.getMainHandItem().getEnchantmentLevel(power));
        }
        // Both stage 2 and stage 3 must turn up among the 30 pillagers.
        assertTrue(seen[2] && seen[3]);
    }
}
