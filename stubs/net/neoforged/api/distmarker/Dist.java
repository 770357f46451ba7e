// Stand-in for the host's net.neoforged.api.distmarker.Dist (plain stand-in for Minecraft/NeoForge, not the real game).
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
