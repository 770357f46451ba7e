// Stand-in for the host's net.minecraft.world.item.enchantment.Enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Enchantments {
    public static final ResourceKey<Enchantment> POWER = register("power");

    private Enchantments() {}

    /**
     * Also registers a blank Enchantment; the game's Enchantments only creates keys, with
     * enchantments coming from data packs.
     */
    private static ResourceKey<Enchantment> register(String name) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("minecraft", name);
        BuiltInRegistries.byKey(Registries.ENCHANTMENT).register(id, new Enchantment());
        return ResourceKey.create(Registries.ENCHANTMENT, id);
    }
}
