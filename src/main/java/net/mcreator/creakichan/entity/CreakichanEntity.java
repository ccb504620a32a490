/*
 * A pathfinding mob whose base tick, after the parent's, passes its level, coordinates and itself
 * to CreakichanOnEntityTickUpdateProcedure, so that code runs once per tick with the current
 * position.
 */
package net.mcreator.creakichan.entity;

import net.mcreator.creakichan.procedures.CreakichanOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class CreakichanEntity extends PathfinderMob {
	public CreakichanEntity(EntityType<CreakichanEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		CreakichanOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
