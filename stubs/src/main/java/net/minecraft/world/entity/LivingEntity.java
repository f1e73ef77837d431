// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health = 20;

	protected LivingEntity(Level level) {
		super(level);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return 20;
	}
}
