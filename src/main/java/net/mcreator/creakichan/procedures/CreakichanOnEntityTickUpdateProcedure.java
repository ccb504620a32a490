/*
 * Ticks an entity bound to a creakichan heart block, with the same state machine as the friend
 * procedure but for CREAKICHAN_HEART. A creak value below 6 (0 when unset) triggers a search of
 * nearby positions, and a find stores the floored coordinates and sets creak to 7, which is
 * promoted to 8 on the same tick. At 8 the stored block is checked every tick, and a missing heart
 * schedules the entity's removal.
 */
package net.mcreator.creakichan.procedures;

import net.mcreator.creakichan.CreakichanMod;
import net.mcreator.creakichan.init.CreakichanModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class CreakichanOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// The scan covers offsets -6 to +5 per axis, which is 1728 block lookups on every tick
		// until a heart is found; when several match, the one with the largest offsets, compared x
		// first, overwrites the earlier ones.
		if (entity.getPersistentData().getDouble("creak") < 6) {
			sx = -6;
			for (int index0 = 0; index0 < 12; index0++) {
				sy = -6;
				for (int index1 = 0; index1 < 12; index1++) {
					sz = -6;
					for (int index2 = 0; index2 < 12; index2++) {
						if (world.getBlockState(BlockPos.containing(x + sx, y + sy, z + sz)).getBlock() == CreakichanModBlocks.CREAKICHAN_HEART.get()) {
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
		// The chance is 0.3% per tick, so at 20 ticks a second a walk starts roughly every 333
		// ticks (~17 s), once a heart's coordinates are stored. 1.5 is the path speed.
		if (Math.random() < 0.003 && entity.getPersistentData().contains("kordix")) {
			if (entity instanceof Mob _entity)
				_entity.getNavigation().moveTo(entity.getPersistentData().getDouble("kordix"), entity.getPersistentData().getDouble("kordiy"), entity.getPersistentData().getDouble("kordiz"), 1.5);
		}
		if (entity.getPersistentData().getDouble("creak") == 7) {
			entity.getPersistentData().putDouble("creak", 8);
		}
		if (entity.getPersistentData().getDouble("creak") == 8) {
			// The position is stored floored, so BlockPos.containing hits that exact block;
			// removal waits 12 ticks and runs only on the server side.
			if (world.getBlockState(BlockPos.containing(entity.getPersistentData().getDouble("kordix"), entity.getPersistentData().getDouble("kordiy"), entity.getPersistentData().getDouble("kordiz"))).getBlock() != CreakichanModBlocks.CREAKICHAN_HEART.get()) {
				CreakichanMod.queueServerWork(12, () -> {
					if (!entity.level().isClientSide())
						entity.discard();
				});
			}
		}
	}
}
