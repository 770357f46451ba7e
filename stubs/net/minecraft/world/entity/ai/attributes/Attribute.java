// Stand-in for the host's net.minecraft.world.entity.ai.attributes.Attribute (plain stand-in for Minecraft/NeoForge, not the real game).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String name;
    private final double defaultValue;

    public Attribute(String name, double defaultValue) { this.name = name; this.defaultValue = defaultValue; }

    public double getDefaultValue() { return defaultValue; }
    @Override public String toString() { return "Attribute{" + name + "}"; }
}
