// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Draws nothing: each blit, string and tooltip is recorded as one line of text, in order. */
public class GuiGraphics {
	private final List<String> records = new ArrayList<>();

	public GuiGraphics() {}

	/** blit; warns, as the game logs, when the texture is not on the classpath. */
	public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		records.add("blit " + tex + " at " + x + "," + y + " size " + w + "x" + h);
		String res = "assets/" + tex.m_135827_() + "/" + tex.m_135815_();
		if (GuiGraphics.class.getClassLoader().getResource(res) == null) {
			String warn = "WARN Missing texture " + tex + " (" + res + " is not on the classpath)";
			records.add(warn);
			System.out.println(warn);
		}
	}

	/** renderTooltip */
	public void m_280557_(Font font, Component text, int x, int y) {
		records.add("tooltip \"" + strip(text.getString()) + "\" at " + x + "," + y);
	}

	/** drawString; returns the x where the text ends. */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		records.add("string \"" + strip(text) + "\" at " + x + "," + y);
		return x + (font == null ? new Font() : font).m_92895_(text);
	}

	/** drawString with shadow */
	public int m_280488_(Font font, String text, int x, int y, int color) {
		return m_280056_(font, text, x, y, color, true);
	}

	/** The recorded lines, in drawing order. */
	public List<String> records() {
		return List.copyOf(records);
	}

	/** Removes colour codes: the section sign and the character after it. */
	static String strip(String s) {
		return s == null ? "" : s.replaceAll("\u00a7.?", "");
	}
}
