// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/** Pairs each menu type with the constructor of its screen. */
public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U m_96214_(T menu, Inventory inventory, Component title);
	}

	/** register */
	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type,
			ScreenConstructor<M, U> constructor) {
		if (SCREENS.putIfAbsent(type, constructor) != null)
			throw new IllegalStateException("Duplicate attempt to register a screen for menu type " + type);
	}

	/** Host: opens the client side of a menu the server opened, with the extra data it sent. */
	@SuppressWarnings("unchecked")
	public static <T extends AbstractContainerMenu> void openScreen(MenuType<T> type, Minecraft mc, int windowId,
			Component title, FriendlyByteBuf extraData) {
		ScreenConstructor<T, ?> constructor = (ScreenConstructor<T, ?>) SCREENS.get(type);
		if (constructor == null) {
			System.out.println("WARN Failed to create screen for menu type: " + type);
			return;
		}
		Inventory inventory = mc.f_91074_.m_150109_();
		T menu = type.create(windowId, inventory, extraData);
		Screen screen = constructor.m_96214_(menu, inventory, title);
		mc.f_91074_.f_36096_ = menu;
		mc.m_91152_(screen);
	}
}
