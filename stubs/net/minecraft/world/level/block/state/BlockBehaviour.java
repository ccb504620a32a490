package net.minecraft.world.level.block.state;

/** Stand-in for Minecraft's BlockBehaviour: the stand-in blocks have no properties. */
public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {
	}

	public static class Properties {
		public static Properties of() {
			return new Properties();
		}
	}
}
