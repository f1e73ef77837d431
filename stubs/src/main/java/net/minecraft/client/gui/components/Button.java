// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private static final Font FONT = new Font();
	protected final OnPress onPress;

	public interface OnPress {
		void m_93750_(Button button);
	}

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	/** onPress */
	public void m_5691_() {
		onPress.m_93750_(this);
	}

	/** onClick */
	@Override
	public void m_5716_(double mx, double my) {
		m_5691_();
	}

	@Override
	protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
		// Only the message is drawn, left-aligned; the game centres it on a textured background.
		if (message != null)
			g.m_280488_(FONT, message.getString(), m_252754_() + 4, m_252907_() + (height - 8) / 2, 0xFFFFFF);
	}
}
