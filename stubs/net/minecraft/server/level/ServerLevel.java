/* Stand-in for Minecraft's ServerLevel: ticks its entities and records the particles it sends. */
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public record SentParticles(long tick, ParticleOptions type, double x, double y, double z, int count) {
	}

	public final List<SentParticles> sentParticles = new ArrayList<>();
	private long gameTime;

	public ServerLevel() {
		super(false);
	}

	public long getGameTime() {
		return gameTime;
	}

	public void tick() {
		gameTime++;
		for (Entity entity : getAllEntities())
			if (!entity.isRemoved())
				entity.tick();
	}

	/**
	 * Only records the call and returns 0, and the offsets and speed are ignored; Minecraft sends
	 * the particles to nearby players and returns how many received them.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double posX, double posY, double posZ, int particleCount, double xOffset, double yOffset, double zOffset, double speed) {
		sentParticles.add(new SentParticles(gameTime, type, posX, posY, posZ, particleCount));
		return 0;
	}
}
