/* Stand-in for Minecraft's PathNavigation: no path-finding; it records the target and speed of the last moveTo. */
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;

public class PathNavigation {
	private BlockPos targetPos;
	private double speedModifier;

	public boolean moveTo(double x, double y, double z, double speed) {
		targetPos = BlockPos.containing(x, y, z);
		speedModifier = speed;
		return true;
	}

	public BlockPos getTargetPos() {
		return targetPos;
	}

	public double getSpeedModifier() {
		return speedModifier;
	}
}
