// Stand-in for the host's net.minecraft.client.Minecraft (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel level;
    public LocalPlayer player;
    private EntityRenderDispatcher entityRenderDispatcher;
    private CameraAngles lastCameraAngles;

    public static Minecraft getInstance() { return INSTANCE; }

    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public void setEntityRenderDispatcher(EntityRenderDispatcher d) { entityRenderDispatcher = d; }

    /** One client tick: ticks the client level's entities, then posts ClientTickEvent.Post. */
    public void tick() {
        if (level != null) level.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /** One frame: posts ViewportEvent.ComputeCameraAngles, then renders every client entity but the player. */
    public void renderFrame(MultiBufferSource buffers) {
        if (entityRenderDispatcher == null || level == null || player == null)
            throw new IllegalStateException("No client to render: load the mod with Dist.CLIENT and add a client player");
        float partialTick = 1f;
        ViewportEvent.ComputeCameraAngles angles = NeoForge.EVENT_BUS.post(
                new ViewportEvent.ComputeCameraAngles(player.getYRot(), player.getXRot(), 0f));
        lastCameraAngles = new CameraAngles(angles.getYaw(), angles.getPitch(), angles.getRoll());
        for (Entity e : level.entitiesForRendering())
            if (e != player) entityRenderDispatcher.render(e, partialTick, new PoseStack(), buffers);
    }

    /** The camera angles of the last rendered frame (null before the first). */
    public CameraAngles getLastCameraAngles() { return lastCameraAngles; }

    public record CameraAngles(float yaw, float pitch, float roll) { }
}
