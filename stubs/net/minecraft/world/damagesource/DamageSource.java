// Stand-in for the host's net.minecraft.world.damagesource.DamageSource (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    @Nullable private final Entity directEntity, causingEntity;

    public DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.msgId = msgId; this.directEntity = directEntity; this.causingEntity = causingEntity;
    }

    public String getMsgId() { return msgId; }
    @Nullable public Entity getEntity() { return causingEntity; }
    @Nullable public Entity getDirectEntity() { return directEntity; }
    @Override public String toString() { return "DamageSource(" + msgId + ")"; }
}
