/*
 * JUnit tests of the mod against a ticking server. The mod is loaded once for the class. JUnit's
 * default of one instance per test method gives each test its own server and overworld, so blocks,
 * entities and recorded particles never carry over between tests. The parameterized tests run once
 * per heart-bound mob with the arguments from mobs(). The helpers spawn a mob from an egg item and
 * open classpath resources, failing when a resource is missing.
 */
package net.mcreator.creakichan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.creakichan.entity.AdminEntity;
import net.mcreator.creakichan.entity.CreakichanEntity;
import net.mcreator.creakichan.entity.CreakichanfriendEntity;
import net.mcreator.creakichan.init.CreakichanModBlocks;
import net.mcreator.creakichan.init.CreakichanModEntities;
import net.mcreator.creakichan.init.CreakichanModItems;
import net.mcreator.creakichan.init.CreakichanModSounds;
import net.mcreator.creakichan.procedures.BeforehitProcedure;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;

class CreakichanModTest {
	/**
	 * Heart position shared by the tests; the mob positions below are chosen relative to it.
	 */
	private static final BlockPos HEART = new BlockPos(0, 64, 0);
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = server.overworld();

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/** Creakichan with its heart, and Creakichanfriend with its own. */
	static Stream<Arguments> mobs() {
		// Each row holds the egg, the mob's own heart and the other mob's heart; tests that take
		// two parameters use only the first two.
		return Stream.of(Arguments.of(CreakichanModItems.CREAKICHAN_SPAWN_EGG, CreakichanModBlocks.CREAKICHAN_HEART, CreakichanModBlocks.CREAKICHAN_FRIEND_HEART),
				Arguments.of(CreakichanModItems.CREAKICHANFRIEND_SPAWN_EGG, CreakichanModBlocks.CREAKICHAN_FRIEND_HEART, CreakichanModBlocks.CREAKICHAN_HEART));
	}

	@Test
	void loadingBindsEveryHolderAndFillsTheTabs() {
		Map<ResourceKey<?>, List<DeferredHolder<?, ?>>> holders = Map.of(Registries.SOUND_EVENT, List.of(CreakichanModSounds.ANIMECREAK), Registries.BLOCK,
				List.of(CreakichanModBlocks.CREAKICHAN_HEART, CreakichanModBlocks.CREAKICHAN_FRIEND_HEART), Registries.ENTITY_TYPE,
				List.of(CreakichanModEntities.CREAKICHAN, CreakichanModEntities.CREAKICHANFRIEND, CreakichanModEntities.ADMIN), Registries.ITEM,
				List.of(CreakichanModItems.CREAKICHAN_SPAWN_EGG, CreakichanModItems.CREAKICHAN_HEART, CreakichanModItems.CREAKICHANFRIEND_SPAWN_EGG, CreakichanModItems.ADMIN_SPAWN_EGG,
						CreakichanModItems.CREAKICHAN_FRIEND_HEART));
		holders.forEach((key, list) -> {
			Map<ResourceLocation, Object> registry = ModLoader.REGISTRIES.get(key);
			// Equal sizes prove the registry holds nothing beyond the listed holders; assertSame
			// then checks that each id maps to the holder's own object.
			assertEquals(list.size(), registry.size(), key.toString());
			list.forEach(holder -> assertSame(registry.get(holder.getId()), holder.get(), holder.getId().toString()));
		});
		assertEquals(CreakichanModBlocks.CREAKICHAN_HEART.getId(), CreakichanModItems.CREAKICHAN_HEART.getId());
		assertEquals(CreakichanModBlocks.CREAKICHAN_FRIEND_HEART.getId(), CreakichanModItems.CREAKICHAN_FRIEND_HEART.getId());
		// The heart item is a BlockItem that places exactly the registered heart block.
		assertSame(CreakichanModBlocks.CREAKICHAN_HEART.get(), ((BlockItem) CreakichanModItems.CREAKICHAN_HEART.get()).getBlock());
		// Tab contents are compared as lists, so the order in which items go into each tab is part
		// of the check.
		assertEquals(List.of(CreakichanModItems.CREAKICHAN_SPAWN_EGG.get(), CreakichanModItems.CREAKICHANFRIEND_SPAWN_EGG.get(), CreakichanModItems.ADMIN_SPAWN_EGG.get()),
				ModLoader.TAB_CONTENTS.get(CreativeModeTabs.SPAWN_EGGS));
		assertEquals(List.of(CreakichanModItems.CREAKICHAN_HEART.get(), CreakichanModItems.CREAKICHAN_FRIEND_HEART.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.NATURAL_BLOCKS));
	}

	@ParameterizedTest
	@MethodSource("mobs")
	void mobFindsItsHeartWalksToItAndGoesWhenItIsRemoved(DeferredHolder<?, ?> egg, DeferredHolder<Block, Block> heart) {
		level.setBlockAndUpdate(HEART, heart.get().defaultBlockState());
		// Spawned two blocks below the heart and off to the side; one tick must still find the
		// heart, storing its coordinates and creak 8.
		Mob mob = spawn(egg, new BlockPos(3, 62, 2));
		server.tickServer();
		CompoundTag data = mob.getPersistentData();
		assertEquals(List.of(0.0, 64.0, 0.0, 8.0), List.of(data.getDouble("kordix"), data.getDouble("kordiy"), data.getDouble("kordiz"), data.getDouble("creak")));

		// Capped at 100,000 ticks so that a mob which never picks a target fails on the assertion
		// instead of hanging.
		for (int tick = 0; tick < 100_000 && mob.getNavigation().getTargetPos() == null; tick++)
			server.tickServer();
		assertEquals(HEART, mob.getNavigation().getTargetPos());
		assertEquals(1.5, mob.getNavigation().getSpeedModifier());

		level.removeBlock(HEART, false);
		// The mob must survive 11 ticks after the heart is removed and be gone on the 12th, which
		// pins the delay to exactly 12 ticks.
		for (int tick = 0; tick < 11; tick++)
			server.tickServer();
		assertTrue(level.getAllEntities().contains(mob), "still there 11 ticks after the heart went");
		server.tickServer();
		assertFalse(level.getAllEntities().contains(mob), "gone on the 12th tick");
	}

	@ParameterizedTest
	@MethodSource("mobs")
	void scanFindsOnlyItsOwnHeartFromMinus6To5AndTheLastMatchWins(DeferredHolder<?, ?> egg, DeferredHolder<Block, Block> heart, DeferredHolder<Block, Block> otherHeart) {
		// The mob stands on (0, 64, 0): its own heart at x+6 lies just outside the scan, and the
		// heart at x+1 belongs to the other mob, so nothing is found.
		Mob mob = spawn(egg, HEART);
		level.setBlockAndUpdate(new BlockPos(6, 64, 0), heart.get().defaultBlockState());
		level.setBlockAndUpdate(new BlockPos(1, 64, 0), otherHeart.get().defaultBlockState());
		server.tickServer();
		assertEquals(0.0, mob.getPersistentData().getDouble("creak"), "a heart at +6, or another mob's heart, is not found");

		// Hearts at -6 and +5 are both inside the range; kordix 5 shows that the +5 match replaces
		// the -6 one.
		level.setBlockAndUpdate(new BlockPos(-6, 64, 0), heart.get().defaultBlockState());
		level.setBlockAndUpdate(new BlockPos(5, 64, 0), heart.get().defaultBlockState());
		server.tickServer();
		assertEquals(5.0, mob.getPersistentData().getDouble("kordix"));
	}

	/** The hit is cancelled, and the four bursts come 1, 4, 7 and 10 ticks after the hit: each nested one waits its own delay after the one that queued it. */
	@ParameterizedTest
	@MethodSource("mobs")
	void hitSendsFourBurstsBetweenTheMobAndItsHeart(DeferredHolder<?, ?> egg, DeferredHolder<Block, Block> heart) {
		level.setBlockAndUpdate(HEART, heart.get().defaultBlockState());
		Mob mob = spawn(egg, new BlockPos(3, 64, 0));
		server.tickServer();
		// Moved to x 8 after the heart was found, so the particle points lie on the line from (8,
		// 64, 0) to the heart at the origin.
		mob.setPos(8, 64, 0);
		long hit = level.getGameTime();
		assertFalse(mob.hurt(new DamageSource(), 1), "the hit is cancelled while the heart stands");
		for (int tick = 0; tick < 10; tick++)
			server.tickServer();

		List<ServerLevel.SentParticles> expected = new ArrayList<>();
		for (int burst : new int[]{1, 4, 7, 10})
			for (double[] point : new double[][]{{4, 65}, {6, 64.5}, {2, 64.5}, {7, 64.25}}) {
				// Each point gets two cherry-leaf particles and then one heart, all at z 0; the
				// list comparison also fixes this order.
				expected.add(new ServerLevel.SentParticles(hit + burst, ParticleTypes.CHERRY_LEAVES, point[0], point[1], 0, 2));
				expected.add(new ServerLevel.SentParticles(hit + burst, ParticleTypes.HEART, point[0], point[1], 0, 1));
			}
		assertEquals(expected, level.sentParticles);
	}

	@Test
	void hitsThatSendNothing() {
		// No heart was placed and no tick ran, so this mob has no stored heart and the hit goes
		// through.
		Mob homeless = spawn(CreakichanModItems.CREAKICHAN_SPAWN_EGG, HEART);
		assertTrue(homeless.hurt(new DamageSource(), 1), "a mob with no heart takes the damage");

		level.setBlockAndUpdate(HEART, CreakichanModBlocks.CREAKICHAN_HEART.get().defaultBlockState());
		Mob mob = spawn(CreakichanModItems.CREAKICHAN_SPAWN_EGG, new BlockPos(3, 64, 0));
		server.tickServer();
		// Calls the hit procedure directly with a lambda over block states as its world rather
		// than the level; the test expects this to send nothing.
		BeforehitProcedure.execute(pos -> level.getBlockState(pos), mob.getX(), mob.getY(), mob.getZ(), mob);
		for (int tick = 0; tick < 10; tick++)
			server.tickServer();
		assertEquals(List.of(), level.sentParticles);
	}

	@Test
	void eachEggSpawnsItsOwnMob() {
		assertInstanceOf(CreakichanEntity.class, spawn(CreakichanModItems.CREAKICHAN_SPAWN_EGG, HEART));
		assertInstanceOf(CreakichanfriendEntity.class, spawn(CreakichanModItems.CREAKICHANFRIEND_SPAWN_EGG, HEART));
		assertInstanceOf(AdminEntity.class, spawn(CreakichanModItems.ADMIN_SPAWN_EGG, HEART));
		// Three spawns give three entities, so each spawn adds its mob to the level.
		assertEquals(3, level.getAllEntities().size());
	}

	@Test
	void eachMobIsDrawnWithItsScaleAndAnExistingTexture() throws Exception {
		assertEquals(1.1f, drawnScale(CreakichanModEntities.CREAKICHAN.get()));
		assertEquals(1.1f, drawnScale(CreakichanModEntities.CREAKICHANFRIEND.get()));
		assertEquals(1.0f, drawnScale(CreakichanModEntities.ADMIN.get()));

		// The sound's path must appear as a key in sounds.json and have a matching .ogg file;
		// opening and closing the stream proves that the file exists.
		String sound = CreakichanModSounds.ANIMECREAK.get().getLocation().getPath();
		try (InputStream sounds = resource("assets/creakichan/sounds.json")) {
			assertTrue(new String(sounds.readAllBytes(), StandardCharsets.UTF_8).contains("\"" + sound + "\":"));
		}
		resource("assets/creakichan/sounds/" + sound + ".ogg").close();
	}

	/**
	 * Renders a fresh entity once, checks that its texture file is on the classpath, and returns
	 * m00 of the pose, the x scale the renderer applied.
	 */
	private <T extends Entity> float drawnScale(EntityType<T> type) throws Exception {
		T entity = type.create(level);
		EntityRenderer<T> renderer = ModLoader.createRenderer(type);
		PoseStack poseStack = new PoseStack();
		renderer.render(entity, 0, 1, poseStack, null, 0);
		ResourceLocation texture = renderer.getTextureLocation(entity);
		resource("assets/" + texture.namespace() + "/" + texture.getPath()).close();
		return poseStack.last().pose().m00();
	}

	private Mob spawn(DeferredHolder<?, ?> egg, BlockPos pos) {
		return ((DeferredSpawnEggItem) egg.get()).getDefaultType().spawn(level, pos);
	}

	private static InputStream resource(String path) {
		// getResourceAsStream gives null for a missing path, which assertNotNull turns into a
		// failure that names the path.
		InputStream stream = CreakichanModTest.class.getClassLoader().getResourceAsStream(path);
		assertNotNull(stream, path);
		return stream;
	}
}
