// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** A one-line text box: value, cursor, max length, grey suggestion, focus, typing and editing keys. */
public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int cursor;
	private int frame;
	@Nullable
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	/** getValue */
	public String m_94155_() {
		return value;
	}

	/** setValue: cut at the max length, cursor to the end. */
	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
	}

	/** setMaxLength */
	public void m_94199_(int length) {
		maxLength = length;
		if (value.length() > length) {
			value = value.substring(0, length);
			m_94192_(Math.min(cursor, length));
		}
	}

	/** setSuggestion */
	public void m_94167_(@Nullable String text) {
		suggestion = text;
	}

	/** insertText at the cursor, dropping characters not allowed and whatever exceeds the max length. */
	public void m_94164_(String text) {
		StringBuilder ok = new StringBuilder();
		for (char c : text.toCharArray())
			if (allowed(c))
				ok.append(c);
		int room = Math.max(0, maxLength - value.length());
		String ins = ok.length() > room ? ok.substring(0, room) : ok.toString();
		int at = Math.min(cursor, value.length());
		value = value.substring(0, at) + ins + value.substring(at);
		m_94192_(at + ins.length());
	}

	/** moveCursorTo */
	public void m_94192_(int pos) {
		cursor = Math.max(0, Math.min(pos, value.length()));
	}

	/** tick: only the cursor blink counter. */
	public void m_94120_() {
		frame++;
	}

	private static boolean allowed(char c) {
		return c >= ' ' && c != 127 && c != '\u00a7';
	}

	/** charTyped */
	@Override
	public boolean m_5534_(char c, int mods) {
		if (!f_93624_ || !m_93696_() || !allowed(c))
			return false;
		m_94164_(String.valueOf(c));
		return true;
	}

	/** keyPressed: Backspace, Delete, arrows, Home and End while focused. */
	@Override
	public boolean m_7933_(int key, int scan, int mods) {
		if (!f_93624_ || !m_93696_())
			return false;
		int at = Math.min(cursor, value.length());
		switch (key) {
			case 259 -> {
				if (at > 0)
					value = value.substring(0, at - 1) + value.substring(at);
				m_94192_(at - 1);
			}
			case 261 -> {
				if (at < value.length())
					value = value.substring(0, at) + value.substring(at + 1);
				m_94192_(at);
			}
			case 263 -> m_94192_(at - 1);
			case 262 -> m_94192_(at + 1);
			case 268 -> m_94192_(0);
			case 269 -> m_94192_(value.length());
			default -> {
				return false;
			}
		}
		return true;
	}

	/** mouseClicked: a click inside focuses the box, a click outside unfocuses it. */
	@Override
	public boolean m_6375_(double mx, double my, int button) {
		if (!f_93624_)
			return false;
		boolean inside = m_5953_(mx, my);
		m_93692_(inside);
		return inside;
	}

	@Override
	protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
		int tx = m_252754_() + 4, ty = m_252907_() + (height - 8) / 2;
		if (value.isEmpty() && suggestion != null)
			g.m_280056_(font, suggestion, tx, ty, 0x808080, true);
		else
			g.m_280056_(font, "EditBox \"" + value + "\"", tx, ty, 0xE0E0E0, true);
	}

	@Override
	public String describe() {
		return "EditBox \"" + value + "\"" + (value.isEmpty() && suggestion != null ? " hint \"" + suggestion + "\"" : "")
				+ (m_93696_() ? " focused" : "");
	}
}
