// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements GuiEventListener {
	private int x, y;
	protected int width, height;
	protected Component message;
	/** active */
	public boolean f_93623_ = true;
	/** visible */
	public boolean f_93624_ = true;
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	/** getX */
	public int m_252754_() {
		return x;
	}

	/** getY */
	public int m_252907_() {
		return y;
	}

	/** getWidth */
	public int m_5711_() {
		return width;
	}

	/** getHeight */
	public int m_93694_() {
		return height;
	}

	/** isMouseOver: inside the bounds, right and bottom edges excluded. */
	public boolean m_5953_(double mx, double my) {
		return f_93623_ && f_93624_ && mx >= x && my >= y && mx < x + width && my < y + height;
	}

	/** mouseClicked */
	@Override
	public boolean m_6375_(double mx, double my, int button) {
		if (!f_93623_ || !f_93624_ || !m_5953_(mx, my))
			return false;
		m_5716_(mx, my);
		return true;
	}

	/** onClick */
	public void m_5716_(double mx, double my) {}

	/** render */
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
		if (f_93624_)
			m_87963_(g, mouseX, mouseY, partialTicks);
	}

	/** renderWidget */
	protected abstract void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTicks);

	@Override
	public void m_93692_(boolean focused) {
		this.focused = focused;
	}

	@Override
	public boolean m_93696_() {
		return focused;
	}

	/** One line for the host's listing: the widget kind and what it shows (bounds are added by the host). */
	public String describe() {
		Class<?> c = getClass();
		while (c.getSimpleName().isEmpty())
			c = c.getSuperclass();
		return c.getSimpleName() + (message == null ? "" : " \"" + message.getString() + "\"");
	}
}
