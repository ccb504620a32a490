/*
 * Registers a single sound event, animecreak, in the creakichan namespace.
 */
package net.mcreator.creakichan.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreakichanModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "creakichan");
	/**
	 * A variable-range event has no fixed hearing distance, so its audible range follows the
	 * volume it is played at; the id matches the registry name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ANIMECREAK = REGISTRY.register("animecreak",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("creakichan", "animecreak")));
}
