// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/** MOVEMENT_SPEED */
	public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed");
}
