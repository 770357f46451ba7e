/*
 * Registers a Vindicator-based mob type, gives it tougher attributes, arms it with the Morning
 * Star when it spawns and gives it its own step sound. The registry supplier fills the static
 * TYPE, and the attribute handler reads that field. So the attribute event has to fire after
 * entity registration, or the guard gets no attributes.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * A sturdier Vindicator that carries the Morning Star. Being a subclass, it is never staged.
 */
@EventBusSubscriber
public class RoyalGuardEntity extends Vindicator {

    public static final ResourceLocation ENTITY_ID = ResourceLocation.fromNamespaceAndPath("illager_elemetn", "royal_guard");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ENTITY_ID);
    public static EntityType<RoyalGuardEntity> TYPE;

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        // The supplier runs when the registry is filled, and it holds the only assignment to TYPE
        // in this class, so TYPE stays null until then. The 0.6 by 1.95 box is the usual illager
        // size.
        event.register(Registries.ENTITY_TYPE, ENTITY_ID, () -> {
            TYPE = EntityType.Builder.of(RoyalGuardEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f)
                    .clientTrackingRange(8).updateInterval(2).build(ENTITY_ID.toString());
            return TYPE;
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Starts from the Vindicator's attribute set and overrides four values, so every attribute
        // not listed keeps the Vindicator's value. Knockback resistance 0.3 means a push keeps 70%
        // of its strength.
        if (TYPE != null)
            event.put(TYPE, Vindicator.createAttributes()
                    .add(Attributes.MAX_HEALTH, 40.0)
                    .add(Attributes.ATTACK_DAMAGE, 7.0)
                    .add(Attributes.ARMOR, 6.0)
                    .add(Attributes.KNOCKBACK_RESISTANCE, 0.3)
                    .build());
    }

    public RoyalGuardEntity(EntityType<? extends Vindicator> type, Level level) {
        super(type, level);
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // Replaces the Vindicator's iron axe. ITEM is null only if item registration never ran.
        if (MorningStarItem.ITEM != null)
            this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(MorningStarItem.ITEM));
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Ignores the block underfoot: each step plays the same mod sound at full volume and
        // normal pitch, on any surface.
        this.playSound(ModSoundEvents.ROYAL_GUARD_STEP, 1.0F, 1.0F);
    }
}
