// Stand-in for the host's net.minecraft.client.Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel level;
    public LocalPlayer player;
    private EntityRenderDispatcher entityRenderDispatcher;

    public static Minecraft getInstance() { return INSTANCE; }

    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public void setEntityRenderDispatcher(EntityRenderDispatcher d) { entityRenderDispatcher = d; }

    /**
     * Only ticks the level, then posts ClientTickEvent.Post; the game's tick also handles input,
     * screens and more.
     */
    public void tick() {
        if (level != null) level.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public void renderFrame(MultiBufferSource buffers) {
        NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(player.getYRot(), player.getXRot()));
        for (Entity e : level.entitiesForRendering())
            if (e != player) entityRenderDispatcher.render(e, 1f, new PoseStack(), buffers);
    }
}
