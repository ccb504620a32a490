/*
 * A block with default properties and no behaviour of its own; the tests use it as Creakichan's
 * heart.
 */
package net.mcreator.creakichan.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CreakichanHeartBlock extends Block {
	public CreakichanHeartBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
