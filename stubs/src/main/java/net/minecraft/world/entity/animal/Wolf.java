// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity.animal;

import net.minecraft.world.level.Level;

public class Wolf extends Animal {
	public Wolf(Level level) {
		super(level);
	}
}
