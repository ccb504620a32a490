/*
 * Queues the mod's two heart blocks in a block DeferredRegister under the creakichan namespace;
 * the holders resolve to Block instances only once registration has run, and CreakichanModItems
 * derives item names from their ids.
 */
package net.mcreator.creakichan.init;

import net.mcreator.creakichan.block.CreakichanFriendHeartBlock;
import net.mcreator.creakichan.block.CreakichanHeartBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreakichanModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("creakichan");
	public static final DeferredHolder<Block, Block> CREAKICHAN_HEART = REGISTRY.register("creakichan_heart", CreakichanHeartBlock::new);
	public static final DeferredHolder<Block, Block> CREAKICHAN_FRIEND_HEART = REGISTRY.register("creakichan_friend_heart", CreakichanFriendHeartBlock::new);
}
