// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class Explosion {
	@Nullable
	private final Entity source;

	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius) {
		this.source = source;
	}

	/** Forge's getter for the entity that explodes, or null. */
	@Nullable
	public Entity getExploder() {
		return source;
	}
}
