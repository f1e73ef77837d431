// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> {
	private final IContainerFactory<T> constructor;

	public MenuType(IContainerFactory<T> constructor) {
		this.constructor = constructor;
	}

	public T create(int windowId, Inventory inventory, @Nullable FriendlyByteBuf extraData) {
		return constructor.create(windowId, inventory, extraData);
	}
}
