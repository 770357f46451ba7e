// Stand-in for the host's net.minecraft.client.model.HeadedModel (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public interface HeadedModel {
    ModelPart getHead();
}
