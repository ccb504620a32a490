/*
 * Registers the mod's items: one spawn egg per entity type and a BlockItem for each heart block.
 * Every entry is a lazy supplier, so entity types and blocks are resolved only when the item
 * registry is actually filled.
 */
package net.mcreator.creakichan.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreakichanModItems {
	/**
	 * REGISTRY must stay declared above the fields that call block(), because static fields
	 * initialise in order and block() registers into it.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("creakichan");
	public static final DeferredHolder<Item, Item> CREAKICHAN_SPAWN_EGG = REGISTRY.register("creakichan_spawn_egg",
			() -> new DeferredSpawnEggItem(CreakichanModEntities.CREAKICHAN, -1, -1, new Item.Properties()));
	public static final DeferredHolder<Item, Item> CREAKICHAN_HEART = block(CreakichanModBlocks.CREAKICHAN_HEART);
	public static final DeferredHolder<Item, Item> CREAKICHANFRIEND_SPAWN_EGG = REGISTRY.register("creakichanfriend_spawn_egg",
			() -> new DeferredSpawnEggItem(CreakichanModEntities.CREAKICHANFRIEND, -1, -1, new Item.Properties()));
	public static final DeferredHolder<Item, Item> ADMIN_SPAWN_EGG = REGISTRY.register("admin_spawn_egg",
			() -> new DeferredSpawnEggItem(CreakichanModEntities.ADMIN, -1, -1, new Item.Properties()));
	public static final DeferredHolder<Item, Item> CREAKICHAN_FRIEND_HEART = block(CreakichanModBlocks.CREAKICHAN_FRIEND_HEART);

	/**
	 * Uses the block's id path as the item name, so creakichan_heart gives item
	 * creakichan:creakichan_heart, and calls block.get() inside the supplier so the block is
	 * fetched only when the item is built.
	 */
	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
