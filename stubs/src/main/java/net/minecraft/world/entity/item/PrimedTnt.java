// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
	private int fuse = 80;

	public PrimedTnt(Level level, double x, double y, double z) {
		super(level);
		m_6034_(x, y, z);
	}

	/** setFuse: ticks left before it explodes. */
	public void m_32085_(int fuse) {
		this.fuse = fuse;
	}

	/** getFuse */
	public int m_32100_() {
		return fuse;
	}
}
