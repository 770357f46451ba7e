// Stand-in for the host's net.minecraft.server.level.ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final Map<Integer, Entity> tracked = new HashMap<>();

    public ServerPlayer(ServerLevel level) { super(level); }

    public boolean isTracking(Entity e) { return tracked.get(e.getId()) == e; }
}
