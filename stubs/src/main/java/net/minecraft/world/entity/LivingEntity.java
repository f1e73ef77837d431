// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private float health = 20;
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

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

	/** getAttribute: null when this kind of entity has no such attribute. */
	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	/** Gives this entity the attribute, as its kind's attribute table does in the game. */
	protected void addAttribute(Attribute attribute, double baseValue) {
		attributes.put(attribute, new AttributeInstance(attribute, baseValue));
	}
}
