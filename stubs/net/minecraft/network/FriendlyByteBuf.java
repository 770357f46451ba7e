// Stand-in for the host's net.minecraft.network.FriendlyByteBuf (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.network;

import io.netty.buffer.*;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }
}
