/* Stand-in for Minecraft's LivingEntity: needs its type's attributes; damage posts LivingDamageEvent.Post. */
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		if (!DefaultAttributes.hasSupplier(type))
			throw new IllegalStateException("No attributes registered for " + type);
	}

	public boolean hurt(DamageSource source, float amount) {
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this));
		return true;
	}
}
