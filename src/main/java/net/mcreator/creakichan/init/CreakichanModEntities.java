/*
 * Declares the three mob types in a deferred register for the creakichan namespace, each one a
 * CREATURE built from its entity constructor, and as a mod-bus subscriber gives every type the
 * plain mob attributes. The holders stay empty until REGISTRY is registered on the mod bus and the
 * entity-type registry event fires. registerAttributes reads the holders with get(), so it needs
 * that registration to be done first.
 */
package net.mcreator.creakichan.init;

import net.mcreator.creakichan.entity.AdminEntity;
import net.mcreator.creakichan.entity.CreakichanEntity;
import net.mcreator.creakichan.entity.CreakichanfriendEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreakichanModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "creakichan");
	public static final DeferredHolder<EntityType<?>, EntityType<CreakichanEntity>> CREAKICHAN = register("creakichan", EntityType.Builder.<CreakichanEntity>of(CreakichanEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<CreakichanfriendEntity>> CREAKICHANFRIEND = register("creakichanfriend",
			EntityType.Builder.<CreakichanfriendEntity>of(CreakichanfriendEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<AdminEntity>> ADMIN = register("admin", EntityType.Builder.<AdminEntity>of(AdminEntity::new, MobCategory.CREATURE));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The supplier defers build until the registry event; the same name becomes the holder's
		// path and the type id given to build.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * A mob whose type has no attributes cannot be spawned.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type added to REGISTRY needs its own put here.
		event.put(CREAKICHAN.get(), Mob.createMobAttributes().build());
		event.put(CREAKICHANFRIEND.get(), Mob.createMobAttributes().build());
		event.put(ADMIN.get(), Mob.createMobAttributes().build());
	}
}
