// Stand-in for the host's net.minecraft.network.RegistryFriendlyByteBuf (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) { super(source); }
}
