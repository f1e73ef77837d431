// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String descriptionId;

	public Attribute(String descriptionId) {
		this.descriptionId = descriptionId;
	}

	@Override
	public String toString() {
		return descriptionId;
	}
}
