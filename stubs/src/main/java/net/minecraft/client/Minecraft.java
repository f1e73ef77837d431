// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The client: its player, level and open screen, the key mappings, and a GUI of 427x240 scaled pixels. */
public class Minecraft {
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static final Minecraft INSTANCE = new Minecraft();
	@Nullable
	public LocalPlayer f_91074_;
	@Nullable
	public ClientLevel f_91073_;
	@Nullable
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final List<KeyMapping> keyMappings = new ArrayList<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void m_91152_(@Nullable Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
	}

	/** The client's half of closing a menu: its screen closes and the player's own menu is back. */
	public void clientSideCloseContainer() {
		if (f_91074_ != null)
			f_91074_.f_36096_ = f_91074_.f_36095_;
		m_91152_(null);
	}

	/** A key press and release: to the open screen, else to the key mappings bound to the key. */
	public void pressKey(int key) {
		if (f_91080_ != null) {
			f_91080_.m_7933_(key, 0, 0);
			return;
		}
		for (KeyMapping mapping : keyMappings) {
			if (mapping.getKeyCode() == key) {
				mapping.click();
				mapping.m_7249_(true);
			}
		}
		for (KeyMapping mapping : keyMappings)
			if (mapping.getKeyCode() == key)
				mapping.m_7249_(false);
	}

	/** One client tick: ClientTickEvent START, the screen, the level with its entities, END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null)
			f_91080_.m_86600_();
		if (f_91073_ != null)
			f_91073_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
