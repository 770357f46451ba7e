/*
 * Starts a server and its overworld, loads the mod for the client side and adds one player at
 * ground height. It then offers helpers to spawn entities and to advance the server. Field
 * initializers run before the constructor body, so the server and level exist before
 * ModLoader.load, and the player is added last.
 */
package net.mcreator.illagerelemetn;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** Boots the host stand-in as example/Start does: the loaded mod, a server and one client player in a flat world. */
public final class TestHost {
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.overworld();
    public final ServerPlayer player;

    public TestHost() {
        ModLoader.load(Dist.CLIENT);
        player = server.addClientPlayer(0.5, level.getGroundHeight(), 0.5);
    }

    public <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        entity.moveTo(x, level.getGroundHeight(), z, 0f, 0f);
        // Only mobs get finalizeSpawn, which runs their spawn setup, such as default equipment. It
        // runs as a command spawn with no group data.
        if (entity instanceof Mob mob)
            mob.finalizeSpawn(level, level.getCurrentDifficultyAt(entity.blockPosition()), MobSpawnType.COMMAND, null);
        level.addFreshEntity(entity);
        return entity;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            server.tickServer();
    }
}
