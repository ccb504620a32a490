/*
 * Adds the mod's items to two vanilla creative tabs as each tab's contents are built: the three
 * spawn eggs go to the spawn-eggs tab and the two heart blocks to the natural-blocks tab. No tab
 * is registered into REGISTRY in this class.
 */
package net.mcreator.creakichan.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreakichanModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "creakichan");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so comparing the key decides what goes in; any other tab
		// receives nothing from this handler.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(CreakichanModItems.CREAKICHAN_SPAWN_EGG.get());
			tabData.accept(CreakichanModItems.CREAKICHANFRIEND_SPAWN_EGG.get());
			tabData.accept(CreakichanModItems.ADMIN_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
			// asItem() returns the BlockItem that CreakichanModItems registered for this block.
			tabData.accept(CreakichanModBlocks.CREAKICHAN_HEART.get().asItem());
			tabData.accept(CreakichanModBlocks.CREAKICHAN_FRIEND_HEART.get().asItem());
		}
	}
}
