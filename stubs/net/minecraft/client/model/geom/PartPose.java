package net.minecraft.client.model.geom;

/** Stand-in for Minecraft's PartPose: only the zero pose. */
public final class PartPose {
	public static final PartPose ZERO = new PartPose();
}
