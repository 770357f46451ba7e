// Stand-in for the host's net.minecraft.world.level.ItemLike.
package net.minecraft.world.level;

import net.minecraft.world.item.*;

public interface ItemLike {
    Item asItem();
}
