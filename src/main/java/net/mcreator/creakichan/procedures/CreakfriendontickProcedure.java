/*
 * Ticks an entity bound to a friend heart block. The persistent value creak acts as a state: below
 * 6 (0 when unset) it scans for a heart, 7 marks a fresh find and is turned into 8 on the same
 * tick, and at 8 it watches the stored position. While a position is stored, the mob now and then
 * paths back to it, and it is discarded once that block stops being a friend heart.
 */
package net.mcreator.creakichan.procedures;

import net.mcreator.creakichan.CreakichanMod;
import net.mcreator.creakichan.init.CreakichanModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class CreakfriendontickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Offsets run from -6 to +5 on each axis, a 12×12×12 cube that sits one block off centre;
		// if several hearts are in range, the last one scanned wins, meaning the highest x, then
		// y, then z offset.
		if (entity.getPersistentData().getDouble("creak") < 6) {
			sx = -6;
			for (int index0 = 0; index0 < 12; index0++) {
				sy = -6;
				for (int index1 = 0; index1 < 12; index1++) {
					sz = -6;
					for (int index2 = 0; index2 < 12; index2++) {
						if (world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getBlock() == CreakichanModBlocks.CREAKICHAN_FRIEND_HEART.get()) {
							entity.getPersistentData().putDouble("kordix", Math.floor(x + sx));
							entity.getPersistentData().putDouble("kordiy", Math.floor(y + sy));
							entity.getPersistentData().putDouble("kordiz", Math.floor(z + sz));
							entity.getPersistentData().putDouble("creak", 7);
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
		}
		// At 0.003 per tick and 20 ticks a second, a walk starts on average every ~333 ticks (~17
		// s), once a heart's coordinates are stored. 1.5 is the navigation speed.
		if (Math.random() < 0.003 && entity.getPersistentData().contains("kordix")) {
			if (entity instanceof Mob _entity)
				_entity.getNavigation().moveTo(entity.getPersistentData().getDouble("kordix"), entity.getPersistentData().getDouble("kordiy"), entity.getPersistentData().getDouble("kordiz"), 1.5);
		}
		if (entity.getPersistentData().getDouble("creak") == 7) {
			entity.getPersistentData().putDouble("creak", 8);
		}
		if (entity.getPersistentData().getDouble("creak") == 8) {
			// Each tick that finds the block gone queues another discard 12 ticks later, so
			// several calls can be pending at once.
			if (world.getBlockState(BlockPos.containing(entity.getPersistentData().getDouble("kordix"), entity.getPersistentData().getDouble("kordiy"), entity.getPersistentData().getDouble("kordiz"))).getBlock() != CreakichanModBlocks.CREAKICHAN_FRIEND_HEART
					.get()) {
				CreakichanMod.queueServerWork(12, () -> {
					if (!entity.level().isClientSide())
						entity.discard();
				});
			}
		}
	}
}
