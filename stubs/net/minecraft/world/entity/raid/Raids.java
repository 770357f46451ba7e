// Stand-in for the host's net.minecraft.world.entity.raid.Raids (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity.raid;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class Raids {
    private final ServerLevel level;
    private final List<Raid> raids = new ArrayList<>();

    public Raids(ServerLevel level) { this.level = level; }

    /** Starts a raid at pos, or returns the active one already within 96 blocks. */
    public Raid createOrExtendRaid(ServerPlayer player, BlockPos pos) {
        Raid raid = getNearbyRaid(pos, 96 * 96);
        if (raid == null) raids.add(raid = new Raid(level, pos));
        return raid;
    }

    /** The nearest active raid whose centre is closer than the squared distance to pos. */
    @Nullable
    public Raid getNearbyRaid(BlockPos pos, int distanceSqr) {
        Raid nearest = null;
        double best = distanceSqr;
        for (Raid raid : raids) {
            double d = raid.getCenter().distSqr(pos);
            if (raid.isActive() && d < best) {
                best = d;
                nearest = raid;
            }
        }
        return nearest;
    }

    public void tick() {
        for (Raid raid : List.copyOf(raids)) raid.tick();
        raids.removeIf(r -> !r.isActive());
    }
}
