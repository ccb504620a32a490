/* Stand-in for Minecraft's ParticleTypes: the two the mod sends. */
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType CHERRY_LEAVES = new SimpleParticleType("minecraft:cherry_leaves");
	public static final SimpleParticleType HEART = new SimpleParticleType("minecraft:heart");
}
