// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack("air", 0);
	private final String item;
	private int count;

	public ItemStack(String item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean m_41619_() {
		return this == f_41583_ || count <= 0;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
