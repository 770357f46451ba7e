package net.mcreator.illagerelemetn.entity;

import net.mcreator.illagerelemetn.network.IllagerStageSyncPayload;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Rolls a stage for freshly spawned Vindicators and Pillagers (not ones loaded from disk),
 * mutates their vanilla attributes (health/attack/armor/scale), enchants a Pillager's
 * crossbow with Power, and stores the stage in {@link IllagerStageAttachment#ILLAGER_STAGE}
 * for the client.
 */
@EventBusSubscriber
public class IllagerStageEvents {
    /**
     * Base health and attack used for scaling, fixed here rather than read from the attribute, so
     * rolling twice does not compound the multipliers.
     */
    private static final double VINDICATOR_BASE_HEALTH = 24.0;
    private static final double VINDICATOR_BASE_ATTACK = 5.0;
    private static final double PILLAGER_BASE_HEALTH = 24.0;

    @SubscribeEvent
    public static void onJoinLevel(EntityJoinLevelEvent event) {
        Level world = event.getLevel();
        // loadedFromDisk keeps reloaded illagers from re-rolling. Their stage and attributes come
        // from saved data.
        if (world.isClientSide() || event.loadedFromDisk())
            return;
        Entity entity = event.getEntity();
        // getClass() == check excludes subclasses, so only the exact vanilla types get staged.
        if (entity.getClass() == Vindicator.class) {
            rollStage((LivingEntity) entity, VINDICATOR_BASE_HEALTH, VINDICATOR_BASE_ATTACK);
        } else if (entity.getClass() == Pillager.class) {
            // Pillagers deal projectile damage, so ATTACK_DAMAGE is left alone. The crossbow
            // gets Power (I/II) instead of a multiplier.
            rollStage((LivingEntity) entity, PILLAGER_BASE_HEALTH, 0.0);
        }
    }

    private static void rollStage(LivingEntity entity, double baseHealth, double baseAttack) {
        // The special multiplier depends on regional difficulty at the spawn position, which is
        // what rollForDifficulty expects.
        double multiplier = entity.level().getCurrentDifficultyAt(entity.blockPosition()).getSpecialMultiplier();
        IllagerStage stage = IllagerStage.rollForDifficulty(multiplier, entity.getRandom());

        applyStage(entity, stage, baseHealth, baseAttack);
        // The max health has just changed, so the illager is refilled to spawn at full health.
        entity.setHealth(entity.getMaxHealth());
    }

    private static void applyStage(LivingEntity entity, IllagerStage stage, double baseHealth, double baseAttack) {
        entity.setData(IllagerStageAttachment.ILLAGER_STAGE, stage.getLevel());

        AttributeInstance maxHealth = entity.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealth != null)
            maxHealth.setBaseValue(baseHealth * stage.getHealthMultiplier());

        // A base of zero means the caller skips attack scaling, which is how Pillagers opt out.
        if (baseAttack > 0.0) {
            AttributeInstance attackDamage = entity.getAttribute(Attributes.ATTACK_DAMAGE);
            if (attackDamage != null)
                attackDamage.setBaseValue(baseAttack * stage.getAttackDamageMultiplier());
        }

        AttributeInstance armor = entity.getAttribute(Attributes.ARMOR);
        if (armor != null)
            armor.setBaseValue(stage.getArmorBonus());

        AttributeInstance scale = entity.getAttribute(Attributes.SCALE);
        if (scale != null)
            scale.setBaseValue(stage.getScale());

        // Pillagers get the crossbow enchantment path — the crossbow is what actually deals
        // damage, not ATTACK_DAMAGE.
        if (entity instanceof Pillager pillager)
            applyCrossbowPower(pillager, stage);

        // Server → tracking clients: data attachments don't auto-sync, so push the stage
        // explicitly to players already tracking the entity.
        PacketDistributor.sendToPlayersTrackingEntity(entity, new IllagerStageSyncPayload(entity.getId(), stage.getLevel()));
    }

    /**
     * Enchant a Pillager's main-hand crossbow with Power scaled to its stage:
     *   Stage 1 → no enchantment (vanilla crossbow damage)
     *   Stage 2 → Power I
     *   Stage 3 → Power II
     */
    private static void applyCrossbowPower(Pillager pillager, IllagerStage stage) {
        ItemStack crossbow = pillager.getMainHandItem();
        if (crossbow.isEmpty() || !crossbow.is(Items.CROSSBOW))
            return;
        int powerLevel = switch (stage) {
            case STAGE_2 -> 1;
            case STAGE_3 -> 2;
            default -> 0;
        };
        if (powerLevel <= 0)
            return;
        Holder<Enchantment> power = pillager.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.POWER);
        crossbow.enchant(power, powerLevel);
        // Writes the stack back into the main hand so the equipment change is registered.
        pillager.setItemSlot(EquipmentSlot.MAINHAND, crossbow);
    }

    /**
     * Send the stored stage to a player who begins tracking one of our illagers, since the
     * client does not receive the attachment otherwise.
     */
    @SubscribeEvent
    public static void onStartTracking(PlayerEvent.StartTracking event) {
        Entity target = event.getTarget();
        Class<?> targetClass = target.getClass();
        // The exact-class check mirrors onJoinLevel, so subclasses are neither staged nor synced.
        if (targetClass != Vindicator.class && targetClass != Pillager.class)
            return;
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer))
            return;
        // Unstaged illagers, such as those loaded before the attachment existed, report the
        // default of 1.
        int stage = target.getData(IllagerStageAttachment.ILLAGER_STAGE);
        PacketDistributor.sendToPlayer(serverPlayer, new IllagerStageSyncPayload(target.getId(), stage));
    }
}
