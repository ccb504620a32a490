package net.mcreator.creakichan;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.creakichan.init.CreakichanModBlocks;
import net.mcreator.creakichan.init.CreakichanModEntities;
import net.mcreator.creakichan.init.CreakichanModItems;
import net.mcreator.creakichan.init.CreakichanModSounds;
import net.mcreator.creakichan.init.CreakichanModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("creakichan")
public class CreakichanMod {
	public CreakichanMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
		// Every holder is bound when its register sees the registry's event on the mod bus.
		CreakichanModSounds.REGISTRY.register(modEventBus);
		CreakichanModBlocks.REGISTRY.register(modEventBus);
		CreakichanModItems.REGISTRY.register(modEventBus);
		CreakichanModEntities.REGISTRY.register(modEventBus);
		CreakichanModTabs.REGISTRY.register(modEventBus);
	}

	private static final Collection<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the server tick that is the given number of ticks away. Work
	 * queued while others run starts its count at the next tick's end.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Runnable> actions = new ArrayList<>();
		for (Iterator<Map.Entry<Runnable, Integer>> iterator = workQueue.iterator(); iterator.hasNext();) {
			Map.Entry<Runnable, Integer> work = iterator.next();
			work.setValue(work.getValue() - 1);
			if (work.getValue() <= 0) {
				actions.add(work.getKey());
				iterator.remove();
			}
		}
		actions.forEach(Runnable::run);
	}
}
