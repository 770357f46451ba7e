// The start: does the host's part and no more. Loads the mod into the host stand-in (stubs/) with a server and one
// client player in a flat world, summons each of the mod's entity types near the player, runs 100 server ticks with
// the client following, renders one client frame and prints one line per entity.
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class Start {
    public static void main(String[] args) {
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        server.addClientPlayer(0.5, level.getGroundHeight(), 0.5);

        List<Entity> summoned = new ArrayList<>();
        for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            // Only the mod's own namespace is summoned; vanilla and other mods' entity types are
            // skipped.
            if (!id.getNamespace().equals("illager_elemetn"))
                continue;
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(id);
            Entity entity = type.create(level);
            // Gives 15 even slots, 24° apart, on a 12-block circle around the player; the third
            // entity (size 2) lands at 48°. A 16th entity takes the first slot again.
            double angle = summoned.size() * Math.PI * 2 / 15;
            entity.moveTo(0.5 + Math.cos(angle) * 12, level.getGroundHeight(), 0.5 + Math.sin(angle) * 12, 0f, 0f);
            // Only mobs get finalizeSpawn; other entities are added as created.
            if (entity instanceof Mob mob)
                mob.finalizeSpawn(level, level.getCurrentDifficultyAt(entity.blockPosition()), MobSpawnType.COMMAND, null);
            level.addFreshEntity(entity);
            summoned.add(entity);
        }
        // 100 ticks is 5 seconds of game time, long enough for spawn and idle behaviour to begin.
        for (int tick = 0; tick < 100; tick++)
            server.tickServer();

        Minecraft minecraft = Minecraft.getInstance();
        minecraft.renderFrame(new MultiBufferSource.BufferSource());
        for (Entity entity : summoned) {
            // The client copy is null if the entity was never sent to the client or is already
            // gone, so the renderer falls back to the server entity. Health and removal are always
            // read on the server side.
            Entity client = minecraft.level.getEntity(entity.getId());
            Entity shown = client != null ? client : entity;
            String health = entity instanceof LivingEntity living ? String.valueOf(living.getHealth()) : "-";
            System.out.println(entity.getId() + " " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + " health=" + health
                    + (entity.isRemoved() ? " (gone)" : "") + " texture="
                    + minecraft.getEntityRenderDispatcher().getRenderer(shown).getTextureLocation(shown));
        }
    }
}
