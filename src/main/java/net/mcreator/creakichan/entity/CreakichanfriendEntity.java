/*
 * A pathfinding mob whose base tick, after the parent's, passes its level, coordinates and itself
 * to CreakfriendontickProcedure, so that code runs once per tick with the current position.
 */
package net.mcreator.creakichan.entity;

import net.mcreator.creakichan.procedures.CreakfriendontickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class CreakichanfriendEntity extends PathfinderMob {
	public CreakichanfriendEntity(EntityType<CreakichanfriendEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		CreakfriendontickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
