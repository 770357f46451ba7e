// Stand-in for the host's net.minecraft.client.player.LocalPlayer (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) { super(level); }
}
