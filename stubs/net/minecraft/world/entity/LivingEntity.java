/* Stand-in for Minecraft's LivingEntity: needs its type's attributes; damage posts LivingIncomingDamageEvent, and cancelling it stops the damage. */
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		if (!DefaultAttributes.hasSupplier(type))
			throw new IllegalStateException("No attributes registered for " + type);
	}

	/** Returns whether the damage was dealt. */
	public boolean hurt(DamageSource source, float amount) {
		return !NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this)).isCanceled();
	}
}
