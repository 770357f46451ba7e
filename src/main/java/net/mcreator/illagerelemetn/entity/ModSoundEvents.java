/*
 * Registers the mod's sound events under the illager_elemetn namespace and publishes each one
 * through a static field that other code reads. One RegisterEvent handler assigns every field by
 * passing a dot-separated path to a shared helper, which builds the id, creates the sound and
 * registers it. The fields stay null until that registry pass has run, so they should not be read
 * earlier.
 */
package net.mcreator.illagerelemetn.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Registers the mod's sound events as variable-range sounds under the mod namespace.
 */
@EventBusSubscriber
public class ModSoundEvents {
	/**
	 * Each field below holds the sound registered under the matching path in registerSounds;
	 * adding a sound needs both a field here and an assignment there.
	 */
	public static SoundEvent ARCHILLAGER_IDLE;
	public static SoundEvent ARCHILLAGER_HURT;
	public static SoundEvent ARCHILLAGER_DEATH;
	public static SoundEvent ARCHILLAGER_SPAWN;
	public static SoundEvent ARCHILLAGER_SPELL;
	public static SoundEvent ARCHILLAGER_SUMMON;

	public static SoundEvent ARCHILLAGER_THEME;

	public static SoundEvent HEART_OF_ENDER_IDLE;
	public static SoundEvent HEART_OF_ENDER_HURT;
	public static SoundEvent HEART_OF_ENDER_DEATH;
	public static SoundEvent HEART_OF_ENDER_STEP;
	public static SoundEvent HEART_OF_ENDER_SCOOT;
	public static SoundEvent HEART_OF_ENDER_CONVERT;
	public static SoundEvent HEART_OF_ENDER_ARCHIE_VOICE;
	public static SoundEvent GEOMANCER_IDLE;
	public static SoundEvent GEOMANCER_HURT;
	public static SoundEvent GEOMANCER_DEATH;
	public static SoundEvent GEOMANCER_SUMMON;
	public static SoundEvent GEOMANCER_BOMB;

	public static SoundEvent ICEOLOGER_IDLE;
	public static SoundEvent ICEOLOGER_HURT;
	public static SoundEvent ICEOLOGER_DEATH;

	public static SoundEvent ALPINIST_IDLE;
	public static SoundEvent ALPINIST_HURT;
	public static SoundEvent ALPINIST_DEATH;

	public static SoundEvent REDSTONE_GOLEM_STEP;
	public static SoundEvent REDSTONE_GOLEM_ELECTRIC;
	public static SoundEvent ROYAL_GUARD_STEP;
	public static SoundEvent WIND_CALLER_IDLE;
	public static SoundEvent WIND_CALLER_HURT;
	public static SoundEvent WIND_CALLER_DEATH;

	@SubscribeEvent
	public static void registerSounds(RegisterEvent event) {
		// This overload runs the consumer only during the sound-event registry pass, so the
		// assignments happen while that registry is open for entries.
		event.register(Registries.SOUND_EVENT, registry -> {
			ARCHILLAGER_IDLE = register(registry, "archillager.idle");
			ARCHILLAGER_HURT = register(registry, "archillager.hurt");
			ARCHILLAGER_DEATH = register(registry, "archillager.death");
			ARCHILLAGER_SPAWN = register(registry, "archillager.spawn");
			ARCHILLAGER_SPELL = register(registry, "archillager.spell");
			ARCHILLAGER_SUMMON = register(registry, "archillager.summon");
			ARCHILLAGER_THEME = register(registry, "archillager.theme");
			HEART_OF_ENDER_IDLE = register(registry, "heart_of_ender.idle");
			HEART_OF_ENDER_HURT = register(registry, "heart_of_ender.hurt");
			HEART_OF_ENDER_DEATH = register(registry, "heart_of_ender.death");
			HEART_OF_ENDER_STEP = register(registry, "heart_of_ender.step");
			HEART_OF_ENDER_SCOOT = register(registry, "heart_of_ender.scoot");
			HEART_OF_ENDER_CONVERT = register(registry, "heart_of_ender.convert");
			HEART_OF_ENDER_ARCHIE_VOICE = register(registry, "heart_of_ender.archie_voice");
			GEOMANCER_IDLE = register(registry, "geomancer.idle");
			GEOMANCER_HURT = register(registry, "geomancer.hurt");
			GEOMANCER_DEATH = register(registry, "geomancer.death");
			GEOMANCER_SUMMON = register(registry, "geomancer.summon");
			GEOMANCER_BOMB = register(registry, "geomancer.bomb");
			ICEOLOGER_IDLE = register(registry, "iceologer.idle");
			ICEOLOGER_HURT = register(registry, "iceologer.hurt");
			ICEOLOGER_DEATH = register(registry, "iceologer.death");
			ALPINIST_IDLE = register(registry, "alpinist.idle");
			ALPINIST_HURT = register(registry, "alpinist.hurt");
			ALPINIST_DEATH = register(registry, "alpinist.death");
			REDSTONE_GOLEM_STEP = register(registry, "redstone_golem.step");
			REDSTONE_GOLEM_ELECTRIC = register(registry, "redstone_golem.electric");
			ROYAL_GUARD_STEP = register(registry, "royal_guard.step");
			WIND_CALLER_IDLE = register(registry, "wind_caller.idle");
			WIND_CALLER_HURT = register(registry, "wind_caller.hurt");
			WIND_CALLER_DEATH = register(registry, "wind_caller.death");
		});
	}

	/**
	 * Returns the same instance it registers, so the static field and the registry entry are one
	 * object.
	 */
	private static SoundEvent register(RegisterEvent.RegisterHelper<SoundEvent> registry, String path) {
		// Every path is placed under the illager_elemetn namespace, so "iceologer.idle" becomes
		// illager_elemetn:iceologer.idle.
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath("illager_elemetn", path);
		// A variable-range sound is heard over a distance that grows with its playback volume
		// instead of a fixed range.
		SoundEvent sound = SoundEvent.createVariableRangeEvent(id);
		registry.register(id, sound);
		return sound;
	}
}
