// Stand-in for the host's net.minecraft.world.entity.raid.Raids.
package net.minecraft.world.entity.raid;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;

public class Raids {
    private final ServerLevel level;
    private final List<Raid> raids = new ArrayList<>();

    public Raids(ServerLevel level) { this.level = level; }

    /**
     * Never null here; the game returns null when raids are disabled or the player is a spectator.
     */
    public Raid createOrExtendRaid(ServerPlayer player, BlockPos pos) {
        Raid raid = getNearbyRaid(pos, 96 * 96);
        if (raid == null) raids.add(raid = new Raid(level, pos));
        return raid;
    }

    @Nullable
    public Raid getNearbyRaid(BlockPos pos, int distanceSqr) {
        return raids.stream().filter(r -> r.getCenter().distSqr(pos) < distanceSqr)
                .min(Comparator.comparingDouble(r -> r.getCenter().distSqr(pos))).orElse(null);
    }
}
