// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	/**
	 * Makes the server's menu from the provider, sends the position to the client, which builds its
	 * own menu through the menu type's factory and opens the screen registered for that type.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		int windowId = player.nextContainerCounter();
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
		if (menu == null)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraData.m_130064_(pos);
		Component title = containerSupplier.m_5446_();
		player.f_36096_ = menu;
		MenuScreens.openScreen(menu.m_6772_(), Minecraft.m_91087_(), windowId, title, extraData);
	}
}
