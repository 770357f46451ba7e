// Stand-in for the host's net.minecraft.server.MinecraftServer.
package net.minecraft.server;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();
    private ServerPlayer clientPlayer;

    public ServerLevel overworld() { return overworld; }
    /**
     * Returns only the overworld; the game's server also returns the Nether and the End.
     */
    public Iterable<ServerLevel> getAllLevels() { return List.of(overworld); }

    public ServerPlayer addClientPlayer(double x, double y, double z) {
        ServerPlayer p = new ServerPlayer(overworld);
        p.moveTo(x, y, z, 0f, 0f);
        overworld.addFreshEntity(p);
        Minecraft mc = Minecraft.getInstance();
        mc.level = new ClientLevel();
        mc.level.setGroundHeight(overworld.getGroundHeight());
        mc.player = new LocalPlayer(mc.level);
        mc.player.setId(p.getId());
        copyState(p, mc.player);
        mc.player.setOldPosAndRot();
        mc.level.addEntity(mc.player);
        clientPlayer = p;
        return p;
    }

    public void tickServer() {
        for (ServerLevel level : getAllLevels()) level.tick();
        // Only the Post tick event is posted; NeoForge also posts ServerTickEvent.Pre before the
        // levels tick.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
        if (clientPlayer != null && Minecraft.getInstance().player != null && Minecraft.getInstance().player.getId() == clientPlayer.getId()) {
            updateTracking(clientPlayer, Minecraft.getInstance());
            Minecraft.getInstance().tick();
        }
    }

    private static void updateTracking(ServerPlayer p, Minecraft mc) {
        ClientLevel cl = mc.level;
        cl.setGroundHeight(p.level().getGroundHeight());
        mc.player.setOldPosAndRot();
        copyState(p, mc.player);
        for (Iterator<Map.Entry<Integer, Entity>> it = p.tracked.entrySet().iterator(); it.hasNext(); ) {
            Entity e = it.next().getValue();
            Entity copy = cl.getEntity(e.getId());
            if (e.isRemoved() || e.level() != p.level() || !inRange(p, e) || copy == null) {
                // No PlayerEvent.StopTracking is posted here, unlike the game's tracker.
                cl.removeEntity(e.getId(), Entity.RemovalReason.DISCARDED);
                it.remove();
            } else {
                copy.setOldPosAndRot();
                copyState(e, copy);
            }
        }
        for (Entity e : p.level().getAllEntities()) {
            if (e == p || e.isRemoved() || p.tracked.containsKey(e.getId()) || !inRange(p, e)) continue;
            Entity copy = e.getType().create(cl);
            if (copy == null) continue;
            copy.setId(e.getId());
            copyState(e, copy);
            copy.setOldPosAndRot();
            cl.addEntity(copy);
            p.tracked.put(e.getId(), e);
            NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(p, e));
        }
    }

    private static boolean inRange(ServerPlayer p, Entity e) {
        double r = e.getType().clientTrackingRange() * 16.0;
        // Measures full 3D distance; the game compares horizontal distance only and also caps the
        // range by view distance.
        return p.distanceToSqr(e) <= r * r;
    }

    private static void copyState(Entity from, Entity to) {
        to.setPos(from.position());
        to.setYRot(from.getYRot());
        to.setXRot(from.getXRot());
        to.setDeltaMovement(from.getDeltaMovement());
        to.setOnGround(from.onGround());
        to.getEntityData().copyFrom(from.getEntityData());
        if (from instanceof LivingEntity f && to instanceof LivingEntity t) {
            for (AttributeInstance a : f.getAttributeInstances()) {
                AttributeInstance ta = t.getAttribute(a.getAttribute());
                if (ta != null) ta.setBaseValue(a.getBaseValue());
            }
            for (EquipmentSlot slot : EquipmentSlot.values()) t.setItemSlot(slot, f.getItemBySlot(slot));
            t.swinging = f.swinging; t.swingTime = f.swingTime; t.attackAnim = f.attackAnim; t.oAttackAnim = f.oAttackAnim;
            t.yBodyRot = f.yBodyRot; t.yHeadRot = f.yHeadRot;
        }
    }
}
