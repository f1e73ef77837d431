// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.gui;

/** A fixed-width font: 6 pixels a character, 9 a line. */
public class Font {

	public Font() {}

	/** width */
	public int m_92895_(String text) {
		return text == null ? 0 : GuiGraphics.strip(text).length() * 6;
	}
}
