/*
 * Cancels incoming damage to a living entity whose persistent data points at a standing heart
 * block, and draws a short trail of cherry-leaf and heart particles between that block and the
 * hurt entity's position. The static listener receives LivingIncomingDamageEvent, records the
 * entity's position at that moment and hands it, with the event, to the private execute. That
 * method reads kordix, kordiy and kordiz from the entity's persistent data and compares the block
 * at that spot with the two heart blocks. On a match it cancels the event and queues a chain of
 * four particle bursts through CreakichanMod.queueServerWork, each burst queuing the next.
 */
package net.mcreator.creakichan.procedures;

import javax.annotation.Nullable;

import net.mcreator.creakichan.CreakichanMod;
import net.mcreator.creakichan.init.CreakichanModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class BeforehitProcedure {
	/**
	 * The parameter type, LivingIncomingDamageEvent, is what selects the event this listener
	 * receives.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// Guards against an event with no entity before any position is read; the private execute
		// checks entity again, but only after the coordinates would already have been taken here.
		if (event.getEntity() != null) {
			// Passes the event itself so the private execute can cancel it, and takes the entity's
			// X, Y and Z at the moment of the hit; these doubles are the trail's far end in every
			// later burst, even if the entity has moved by the time a burst runs.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers without an event: it runs the same heart-block check and particle
	 * trail, but with a null event nothing is cancelled, because null fails the ICancellableEvent
	 * test.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Six arguments select the private overload; passing null as the event is what switches
		// cancellation off.
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Looks up the block at the coordinates stored in the entity's persistent data under kordix,
	 * kordiy and kordiz. If it is one of the two heart blocks, four timed bursts of cherry-leaf
	 * and heart particles are queued along the line between that block and the hit position. An
	 * entity with none of these keys has no heart, and nothing happens.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call quietly, which also covers the public overload, whose caller
		// may pass null.
		if (entity == null)
			return;
		// An entity that never stored a heart's coordinates has no heart.
		if (!entity.getPersistentData().contains("kordix"))
			return;
		// If the heart block stored at kordix/kordiy/kordiz still exists, spawn particles between it and the entity
		if (world.getBlockState(BlockPos.containing(entity.getPersistentData().getDouble("kordix"), entity.getPersistentData().getDouble("kordiy"), entity.getPersistentData().getDouble("kordiz"))).getBlock() == CreakichanModBlocks.CREAKICHAN_HEART.get()) {
			// LivingIncomingDamageEvent implements ICancellableEvent, so a hit on an entity whose
			// heart block is still in place deals no damage at all; a null event from the public
			// overload skips this step.
			if (event instanceof ICancellableEvent _cancellable) {
				// The cancel happens before any particles are queued, so it applies to this hit
				// even though the visuals appear later.
				_cancellable.setCanceled(true);
			}
			// First burst, queued with a delay of 1. The lambda captures world, entity and the
			// hit-time x, y and z, but re-reads kordix, kordiy and kordiz from persistent data
			// when it runs, so if those entries change first, the heart end of the trail follows
			// them while the far end stays where the entity was hit.
			CreakichanMod.queueServerWork(1, () -> {
				// The ServerLevel test keeps sendParticles off any other kind of level, where the
				// burst sends nothing. Point A is the midpoint of heart and hit position, lifted
				// one block: with the heart at (0, 64, 0) and the hit at (8, 64, 0), it lands at
				// (4, 65, 0).
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 2, 0, 0, 0, 0);
				// Each point gets two CHERRY_LEAVES particles and then one HEART at the same spot;
				// the four trailing zeros mean no spread on any axis and zero speed, so the
				// particles sit exactly on the computed point.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 1, 0, 0, 0, 0);
				// Point B is the midpoint of A and the hit position, three quarters of the way
				// from heart to entity; because A's raised y is averaged again, B sits half a
				// block up: (4 + 8) / 2 = 6 and (65 + 64) / 2 = 64.5 give (6, 64.5, 0).
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
				// B's heart call repeats B's whole expression, so a change to the trail shape has
				// to be made to both the cherry-leaf line and the heart line, or the two particles
				// drift apart.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
				// Point C is the midpoint of the heart and A, a quarter of the way along; its y
				// averages hy with A's raised y, so it is also half a block up: (0 + 4) / 2 = 2
				// and (64 + 65) / 2 = 64.5 give (2, 64.5, 0).
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 2, 0, 0, 0, 0);
				// Taken along the line from heart to entity, the points are C, A, B and D, at
				// fractions 1/4, 1/2, 3/4 and 7/8; no point falls on the heart block or on the
				// entity itself.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 1, 0, 0, 0, 0);
				// Point D is the midpoint of B and the hit position, seven eighths of the way
				// along and a quarter block up: (6 + 8) / 2 = 7 and (64.5 + 64) / 2 = 64.25 give
				// (7, 64.25, 0).
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
				// D's heart is the last send of this burst; the queue call below is what keeps the
				// chain going, and without it the trail would stop after one burst.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
				// The second burst is queued from inside the first, only when the first runs, so
				// its delay of 3 counts from then; if queueServerWork counts from the moment it is
				// called, the bursts fall at 1, 4, 7 and 10 after the hit.
				CreakichanMod.queueServerWork(3, () -> {
					// Same eight calls as the first burst, but the points are recomputed from
					// persistent data at this later time rather than taken from the first burst.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 2, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 2, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
					// Third burst, queued from inside the second; on a level that is not a
					// ServerLevel, the chain still runs to the end but sends nothing.
					CreakichanMod.queueServerWork(3, () -> {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 2, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.HEART, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.HEART, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 2, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.HEART, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.HEART, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
						// Fourth and last burst, with nothing queued after it, so a matching hit
						// queues four bursts of twelve particles (four points times two leaves and
						// one heart), forty-eight in all.
						CreakichanMod.queueServerWork(3, () -> {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 2, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HEART, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 1, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HEART, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 2, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HEART, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 1, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
							// Final send of the first branch; execute returned right after queuing
							// the first burst, so none of these sends hold up the damage event.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HEART, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
						});
					});
				});
			});
		}
		// The block at the same floored position is looked up again; BlockPos.containing floors
		// each double, so a stored -3.5 picks block -4. Nothing above changes the block, so this
		// test and the one before cannot both pass in one call, and at most one trail is queued
		// per hit.
		if (world.getBlockState(BlockPos.containing(entity.getPersistentData().getDouble("kordix"), entity.getPersistentData().getDouble("kordiy"), entity.getPersistentData().getDouble("kordiz"))).getBlock() == CreakichanModBlocks.CREAKICHAN_FRIEND_HEART.get()) {
			// As for the other heart block, the damage is dropped entirely rather than reduced.
			if (event instanceof ICancellableEvent _cancellable) {
				_cancellable.setCanceled(true);
			}
			// From here the friend-heart trail repeats the first call for call, with the same
			// delays; the only difference between the two branches is the block tested above, so
			// both heart kinds show the same particles.
			CreakichanMod.queueServerWork(1, () -> {
				// Point A with other numbers: heart at (10, 70, -2) and hit at (14, 68, 2) give
				// (24 / 2, 138 / 2 + 1, 0 / 2) = (12, 70, 0).
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 2, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 1, 0, 0, 0, 0);
				// Point B continues that example: ((12 + 14) / 2, (70 + 68) / 2, (0 + 2) / 2) =
				// (13, 69, 1).
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
				// Point C continues it: ((10 + 12) / 2, (70 + 70) / 2, (-2 + 0) / 2) = (11, 70,
				// -1), still a quarter of the way from the heart.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 2, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 1, 0, 0, 0, 0);
				// Point D continues it: ((13 + 14) / 2, (69 + 68) / 2, (1 + 2) / 2) = (13.5, 68.5,
				// 1.5), closest to the entity.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
				// Second friend-heart burst, queued when the first one runs; the heart position is
				// read from persistent data again here.
				CreakichanMod.queueServerWork(3, () -> {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 2, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 2, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 1, 0, 0, 0, 0);
					// D in this burst still ends at the hit-time x, y and z captured by the outer
					// lambdas, not at the entity's current position.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
					// Third friend-heart burst, queued from inside the second with the same delay
					// of 3.
					CreakichanMod.queueServerWork(3, () -> {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 2, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.HEART, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.HEART, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 2, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.HEART, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 1, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.HEART, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
						// Fourth and last friend-heart burst; nothing is queued after it, so the
						// chain for this branch ends here.
						CreakichanMod.queueServerWork(3, () -> {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 2, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HEART, ((entity.getPersistentData().getDouble("kordix") + x) / 2), (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1), ((entity.getPersistentData().getDouble("kordiz") + z) / 2), 1, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HEART, (((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2)), (((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2), (((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.CHERRY_LEAVES, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 2, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HEART, (((entity.getPersistentData().getDouble("kordix") + (((entity.getPersistentData().getDouble("kordix") + x) / 2))) / 2)), (((entity.getPersistentData().getDouble("kordiy") + (((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1)) / 2)), (((entity.getPersistentData().getDouble("kordiz") + (((entity.getPersistentData().getDouble("kordiz") + z) / 2))) / 2)), 1, 0, 0, 0, 0);
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.CHERRY_LEAVES, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 2, 0, 0, 0, 0);
							// Last particle call of the friend-heart chain; like the other sends,
							// it does nothing unless the captured world is a ServerLevel.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HEART, ((((((entity.getPersistentData().getDouble("kordix") + x) / 2) + x) / 2) + x) / 2), (((((((entity.getPersistentData().getDouble("kordiy") + y) / 2) + 1) + y) / 2) + y) / 2), (((((((entity.getPersistentData().getDouble("kordiz") + z) / 2) + z) / 2) + z) / 2)), 1, 0, 0, 0, 0);
						});
					});
				});
			});
		}
	}
}
