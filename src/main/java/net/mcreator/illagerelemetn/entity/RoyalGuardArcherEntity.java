/*
 * Registers a Pillager subclass with its own entity type and attribute values, and changes none of
 * its behaviour, so goals, crossbow use and raid handling all come from Pillager. The type is
 * built inside the registry supplier and stored in TYPE, which the attribute handler reads
 * afterwards.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Ranged royal guard: a Pillager whose crossbow and shooting are the host's. Being a subclass, it
 * is never staged.
 */
@EventBusSubscriber
public class RoyalGuardArcherEntity extends Pillager {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "royal_guard_archer");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    /**
     * Null until the registry supplier runs, which registerAttributes checks for.
     */
    public static EntityType<RoyalGuardArcherEntity> TYPE;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            // Unlike the pillar and clone types, this type has no noSave, so archers are saved
            // with the world.
            TYPE = EntityType.Builder.of(RoyalGuardArcherEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f)
                    .clientTrackingRange(8).updateInterval(2).build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Builds on the generic monster attributes rather than Pillager's own set, so every value
        // the archer relies on is listed here: speed, follow range, health, damage and armor.
        if (TYPE != null)
            event.put(TYPE, Monster.createMonsterAttributes()
                    .add(Attributes.MOVEMENT_SPEED, 0.35)
                    .add(Attributes.FOLLOW_RANGE, 32.0)
                    .add(Attributes.MAX_HEALTH, 32.0)
                    .add(Attributes.ATTACK_DAMAGE, 5.0)
                    .add(Attributes.ARMOR, 4.0)
                    .build());
    }

    public RoyalGuardArcherEntity(EntityType<? extends Pillager> type, Level level) {
        super(type, level);
    }
}
