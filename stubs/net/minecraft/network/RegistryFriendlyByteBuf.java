// Stand-in for the host's net.minecraft.network.RegistryFriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;

@SuppressWarnings("deprecation")
public class RegistryFriendlyByteBuf extends DuplicatedByteBuf {
    /**
     * Unlike the game's, holds no registries.
     */
    public RegistryFriendlyByteBuf(ByteBuf source) { super(source); }
}
