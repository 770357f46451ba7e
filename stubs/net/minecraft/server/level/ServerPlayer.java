// Stand-in for the host's net.minecraft.server.level.ServerPlayer (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    /** Server entities this player's client has a copy of, by id. */
    public final Map<Integer, Entity> tracked = new HashMap<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public boolean isTracking(Entity e) { return tracked.get(e.getId()) == e; }
}
