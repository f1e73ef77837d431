// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** A button drawn from one texture holding its normal state and, yDiffTex lower, its hovered state. */
public class ImageButton extends Button {
	protected final ResourceLocation texture;
	protected final int xTexStart, yTexStart, yDiffTex, textureWidth, textureHeight;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex,
			ResourceLocation texture, int textureWidth, int textureHeight, Button.OnPress onPress) {
		super(x, y, width, height, Component.m_237113_(""), onPress);
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.yDiffTex = yDiffTex;
		this.texture = texture;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	@Override
	protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
		int v = yTexStart + (m_5953_(mouseX, mouseY) ? yDiffTex : 0);
		g.m_280163_(texture, m_252754_(), m_252907_(), xTexStart, v, width, height, textureWidth, textureHeight);
	}

	@Override
	public String describe() {
		return "ImageButton " + texture;
	}
}
