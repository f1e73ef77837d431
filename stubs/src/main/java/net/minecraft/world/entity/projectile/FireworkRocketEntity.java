// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FireworkRocketEntity extends Entity {
	public FireworkRocketEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(level);
		m_6034_(x, y, z);
	}
}
