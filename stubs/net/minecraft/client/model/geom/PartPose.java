/* Stand-in for Minecraft's PartPose: only the zero pose. */
package net.minecraft.client.model.geom;

public final class PartPose {
	public static final PartPose ZERO = new PartPose();
}
