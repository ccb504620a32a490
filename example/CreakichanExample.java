/*
 * Loads the mod, prints each registry's ids and each creative tab's items as ids, then plays out
 * both heart-bound mobs: place the heart, spawn the mob from its egg, tick, hit it, list ten ticks
 * of particles, wait for a walk target, remove the heart and wait for the mob to leave. The admin
 * mob is only spawned, with no heart, and checked to be in its world. Each of the three mobs is
 * then rendered once, and its class, texture and x scale are printed.
 */
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.creakichan.init.CreakichanModBlocks;
import net.mcreator.creakichan.init.CreakichanModItems;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * The start: loads the mod into the stand-in game of stubs/ and plays each of its jobs once, as a
 * player would, printing what the mod's code did.
 */
public class CreakichanExample {
	public static void main(String[] args) throws Exception {
		// Holders are bound by this load, so it must run before any holder's get() below.
		ModLoader.load();
		ModLoader.REGISTRIES.forEach((registry, entries) -> System.out.println(registry + ": " + entries.keySet()));
		// itemId turns each tab entry back into its registry id, because the tab holds the item
		// objects themselves.
		ModLoader.TAB_CONTENTS.forEach((tab, items) -> System.out.println("tab " + tab + ": " + items.stream().map(CreakichanExample::itemId).toList()));

		Mob creakichan = play(CreakichanModItems.CREAKICHAN_SPAWN_EGG, CreakichanModBlocks.CREAKICHAN_HEART);
		Mob friend = play(CreakichanModItems.CREAKICHANFRIEND_SPAWN_EGG, CreakichanModBlocks.CREAKICHAN_FRIEND_HEART);

		ServerLevel level = new MinecraftServer().overworld();
		Mob admin = egg(CreakichanModItems.ADMIN_SPAWN_EGG).spawn(level, new BlockPos(0, 64, 0));
		System.out.println("admin spawned, in the world: " + level.getAllEntities().contains(admin));

		for (Mob mob : List.of(creakichan, friend, admin))
			draw(mob);
	}

	/** Places the heart, spawns the mob a few blocks away, and follows it through a hit and the heart's removal. */
	private static Mob play(DeferredHolder<?, ?> egg, DeferredHolder<Block, Block> heart) {
		System.out.println();
		System.out.println("== " + egg.getId().getPath() + " with " + heart.getId().getPath());
		// A new server for each mob keeps the blocks, entities and sent particles of one run out
		// of the next.
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		BlockPos heartPos = new BlockPos(0, 64, 0);
		level.setBlockAndUpdate(heartPos, heart.get().defaultBlockState());
		Mob mob = egg(egg).spawn(level, new BlockPos(3, 64, 2));
		System.out.println("spawned at " + mob.getX() + ", " + mob.getY() + ", " + mob.getZ() + "; heart at " + heartPos);
		// This first tick runs the mob's per-tick code; the test expects the heart's position (0,
		// 64, 0) in the kordi keys and creak 8.
		server.tickServer();
		CompoundTag data = mob.getPersistentData();
		System.out.println("after 1 tick: kordix=" + data.getDouble("kordix") + " kordiy=" + data.getDouble("kordiy") + " kordiz=" + data.getDouble("kordiz") + " creak=" + data.getDouble("creak"));

		long hitTick = level.getGameTime();
		boolean damaged = mob.hurt(new DamageSource(), 1);
		for (int i = 0; i < 10; i++)
			server.tickServer();
		System.out.println("hit, damage dealt: " + damaged + "; particles sent in the next 10 ticks:");
		for (ServerLevel.SentParticles sent : level.sentParticles)
			System.out.println("  tick +" + (sent.tick() - hitTick) + " " + sent.type() + " at " + sent.x() + ", " + sent.y() + ", " + sent.z() + " x" + sent.count());

		int ticks = 0;
		// Ticks until a walk target appears; the test expects the heart's position with speed
		// modifier 1.5.
		while (mob.getNavigation().getTargetPos() == null) {
			server.tickServer();
			ticks++;
		}
		System.out.println("after " + ticks + " more ticks it walks to " + mob.getNavigation().getTargetPos() + " at speed " + mob.getNavigation().getSpeedModifier());

		// The test expects the mob to stay for 11 ticks after this and to be gone on the 12th.
		level.removeBlock(heartPos, false);
		ticks = 0;
		while (level.getAllEntities().contains(mob)) {
			server.tickServer();
			ticks++;
		}
		System.out.println("heart removed; the mob was gone after " + ticks + " ticks");
		return mob;
	}

	private static EntityType<? extends Mob> egg(DeferredHolder<?, ?> egg) {
		return ((DeferredSpawnEggItem) egg.get()).getDefaultType();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Entity> void draw(T entity) {
		EntityRenderer<T> renderer = ModLoader.createRenderer((EntityType<T>) entity.getType());
		PoseStack poseStack = new PoseStack();
		renderer.render(entity, 0, 1, poseStack, null, 0xF000F0);
		// m00 of the pose matrix is the x scale the renderer applied: 1.1 for both heart mobs and
		// 1.0 for admin, per the test.
		System.out.println("drew " + entity.getClass().getSimpleName() + " with " + renderer.getTextureLocation(entity) + " at scale " + poseStack.last().pose().m00());
	}

	private static ResourceLocation itemId(Object item) {
		Map<ResourceLocation, Object> items = ModLoader.REGISTRIES.get(Registries.ITEM);
		// Matches by identity over the item registry, and throws if the item is not registered.
		return items.keySet().stream().filter(id -> items.get(id) == item).findFirst().orElseThrow();
	}
}
