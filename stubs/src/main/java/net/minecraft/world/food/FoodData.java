// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5;

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float m_38722_() {
		return saturationLevel;
	}

	public void m_38717_(float saturationLevel) {
		this.saturationLevel = saturationLevel;
	}
}
