// Stand-in for the host's net.minecraft.sounds.SoundSource.
package net.minecraft.sounds;

/**
 * Only three of the real constants, in another order, so ordinals differ.
 */
public enum SoundSource { HOSTILE, NEUTRAL, BLOCKS }
