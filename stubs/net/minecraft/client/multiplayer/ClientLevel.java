// Stand-in for the host's net.minecraft.client.multiplayer.ClientLevel (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    public void addEntity(Entity entity) { entities.put(entity.getId(), entity); }

    public void removeEntity(int id, Entity.RemovalReason reason) {
        Entity e = entities.remove(id);
        if (e != null) e.remove(reason);
    }

    @Override
    public boolean addFreshEntity(Entity entity) { addEntity(entity); return true; }

    public Iterable<Entity> entitiesForRendering() { return getAllEntities(); }
}
