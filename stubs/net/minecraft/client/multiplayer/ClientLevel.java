// Stand-in for the host's net.minecraft.client.multiplayer.ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    public void addEntity(Entity entity) { entities.put(entity.getId(), entity); }

    public void removeEntity(int id, Entity.RemovalReason reason) {
        Entity e = entities.remove(id);
        if (e != null) e.remove(reason);
    }

    public boolean addFreshEntity(Entity entity) { addEntity(entity); return true; }

    public Iterable<Entity> entitiesForRendering() { return getAllEntities(); }
}
