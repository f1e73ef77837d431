// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when an entity is attacked, before any damage; cancel it and the attack does nothing. */
@Cancelable
public class LivingAttackEvent extends LivingEvent {
	private final DamageSource source;

	public LivingAttackEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity);
		this.source = source;
	}

	public DamageSource getSource() {
		return source;
	}
}
