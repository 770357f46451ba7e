// Stand-in for the host's net.minecraft.world.item.Item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final int maxDamage;

    public Item(Properties properties) { maxDamage = properties.maxDamage; }

    public int getMaxDamage() { return maxDamage; }

    public Item asItem() { return this; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public static class Properties {
        int maxDamage;

        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
