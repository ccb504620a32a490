/*
 * A pathfinding mob with only base-class behaviour: it has no per-tick hook, unlike the other two
 * mobs.
 */
package net.mcreator.creakichan.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class AdminEntity extends PathfinderMob {
	public AdminEntity(EntityType<AdminEntity> type, Level world) {
		super(type, world);
	}
}
