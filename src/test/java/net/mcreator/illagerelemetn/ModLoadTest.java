/*
 * Checks that loading the mod registers the expected numbers of entity types, sound events and
 * items. It also checks that every mod entity has a renderer (and default attributes if it is
 * living), and that each spawn egg in the creative tab puts its own mob on the ground. The private
 * filter keeps only ids in the mod's namespace, so vanilla entries never change the counts.
 */
package net.mcreator.illagerelemetn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.illagerelemetn.entity.MorningStarItem;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    private static List<ResourceLocation> ours(Iterable<ResourceLocation> ids) {
        return java.util.stream.StreamSupport.stream(ids.spliterator(), false).filter(id -> id.getNamespace().equals("illager_elemetn")).toList();
    }

    @Test
    void loadsEverythingAndEachEggSpawnsItsMob() {
        TestHost host = new TestHost();
        List<ResourceLocation> types = ours(BuiltInRegistries.ENTITY_TYPE.keySet());
        assertEquals(15, types.size());
        var dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
        for (ResourceLocation id : types) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(id);
            assertTrue(dispatcher.hasRenderer(type), "renderer for " + id);
            // The instance is created only to learn whether the type is a living entity. Only
            // those need an attribute supplier; other entities skip that check.
            if (type.create(host.level) instanceof LivingEntity)
                assertTrue(DefaultAttributes.hasSupplier(type), "attributes for " + id);
        }
        // The two vanilla illagers must still render as well.
        assertTrue(dispatcher.hasRenderer(EntityType.VINDICATOR) && dispatcher.hasRenderer(EntityType.PILLAGER));
        assertEquals(31, ours(BuiltInRegistries.SOUND_EVENT.keySet()).size());
        assertNotNull(NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.fromNamespaceAndPath("illager_elemetn", "illager_stage")));

        assertEquals(9, ours(BuiltInRegistries.ITEM.keySet()).size());
        assertEquals(500, MorningStarItem.ITEM.getMaxDamage());
        assertTrue(ModLoader.getTabContents(CreativeModeTabs.COMBAT).contains(MorningStarItem.ITEM));
        List<ItemLike> eggs = ModLoader.getTabContents(CreativeModeTabs.SPAWN_EGGS);
        assertEquals(8, eggs.size());
        int x = 20;
        for (ItemLike egg : eggs) {
            // Each egg is used on the top face of the ground block at x = 20, 30, 40 and so on.
            // The 10-block spacing keeps one egg's mob out of the next egg's check box.
            BlockPos clicked = new BlockPos(x, host.level.getGroundHeight() - 1, 5);
            ItemStack stack = new ItemStack(egg);
            ((Item) egg).useOn(new UseOnContext(host.level, host.player, InteractionHand.MAIN_HAND, stack,
                    new BlockHitResult(new Vec3(x + 0.5, clicked.getY() + 1, 5.5), clicked)));
            // The expected mob comes from the egg's own type. The search box is the single block
            // space directly above the clicked block, where the spawn lands.
            EntityType<?> expected = ((SpawnEggItem) egg).getType(stack);
            assertTrue(host.level.getEntitiesOfClass(Entity.class, new AABB(x, clicked.getY() + 1, 5, x + 1, clicked.getY() + 2, 6))
                    .stream().anyMatch(e -> e.getType() == expected), "egg " + egg);
            x += 10;
        }
    }
}
