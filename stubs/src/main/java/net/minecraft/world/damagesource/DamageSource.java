// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final String msgId;
	@Nullable
	private final Entity causingEntity;

	/** A damage of the given type (such as "player", "mob", "fall") caused by an entity, or by none. */
	public DamageSource(String msgId, @Nullable Entity causingEntity) {
		this.msgId = msgId;
		this.causingEntity = causingEntity;
	}

	/** getEntity: the entity that caused the damage. */
	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}

	@Override
	public String toString() {
		return "DamageSource (" + msgId + ")";
	}
}
