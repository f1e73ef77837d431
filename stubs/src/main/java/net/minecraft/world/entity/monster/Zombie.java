// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
	private boolean baby;

	public Zombie(Level level) {
		super(level);
		addAttribute(Attributes.f_22279_, 0.23);
	}

	/** isBaby */
	public boolean m_6162_() {
		return baby;
	}

	/** setBaby: a baby moves half again as fast (a MULTIPLY_BASE +0.5 speed modifier). */
	public void m_6863_(boolean baby) {
		this.baby = baby;
		m_21051_(Attributes.f_22279_).setMultiplyBase("baby", baby ? 0.5 : 0);
	}
}
