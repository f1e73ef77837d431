// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	/** The stacks held (the stand-in keeps each added stack as it is, without slots or merging). */
	public final List<ItemStack> f_35974_ = new ArrayList<>();

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	/** add: puts the stack into the inventory; false for an empty stack. */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		f_35974_.add(stack);
		return true;
	}
}
