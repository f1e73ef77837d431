// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** One attribute of an entity: a base value and its MULTIPLY_BASE modifiers (the only kind the stand-in's entities use). */
public class AttributeInstance {
	private final Map<String, Double> multiplyBase = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.baseValue = baseValue;
	}

	/** getBaseValue */
	public double m_22115_() {
		return baseValue;
	}

	/** setBaseValue */
	public void m_22100_(double value) {
		baseValue = value;
	}

	/** getValue: the base value plus base times each modifier's amount. */
	public double m_22135_() {
		double value = baseValue;
		for (double amount : multiplyBase.values())
			value += baseValue * amount;
		return value;
	}

	/** The entity's own named modifier; amount 0 removes it. */
	public void setMultiplyBase(String name, double amount) {
		if (amount == 0)
			multiplyBase.remove(name);
		else
			multiplyBase.put(name, amount);
	}
}
