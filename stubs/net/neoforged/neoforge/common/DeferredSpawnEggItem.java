// Stand-in for the host's net.neoforged.neoforge.common.DeferredSpawnEggItem (plain stand-in for Minecraft/NeoForge, not the real game).
package net.neoforged.neoforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.*;

/** A spawn egg that reads its entity type from the supplier when used. */
public class DeferredSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(null, backgroundColor, highlightColor, properties);
        this.type = type;
    }

    @Override public EntityType<?> getType(ItemStack stack) { return type.get(); }
}
