// Stand-in for the host's net.minecraft.world.effect.MobEffect (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    public MobEffect(String name) { this.name = name; }

    @Override public String toString() { return "MobEffect{" + name + "}"; }
}
