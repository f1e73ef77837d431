// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	/** minecraft */
	protected Minecraft f_96541_;
	/** font */
	protected Font f_96547_;
	/** width, height */
	public int f_96543_, f_96544_;
	/** title */
	protected final Component f_96539_;
	private final List<AbstractWidget> renderables = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();
	@Nullable
	private GuiEventListener focused;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	/** init(minecraft, width, height): sets the fields, drops the old widgets, then runs init(). */
	public void m_6575_(Minecraft mc, int width, int height) {
		this.f_96541_ = mc;
		this.f_96547_ = mc.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		renderables.clear();
		children.clear();
		focused = null;
		m_7856_();
	}

	/** init */
	protected void m_7856_() {}

	/** render: draws every widget added with addRenderableWidget. */
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
		for (AbstractWidget w : List.copyOf(renderables))
			w.m_88315_(g, mouseX, mouseY, partialTicks);
	}

	/** addRenderableWidget */
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	/** addWidget: input only, the screen draws it itself. */
	protected <T extends GuiEventListener> T m_7787_(T listener) {
		children.add(listener);
		return listener;
	}

	/** children */
	public List<? extends GuiEventListener> m_6702_() {
		return children;
	}

	/** renderBackground: nothing to record. */
	public void m_280273_(GuiGraphics g) {}

	/** keyPressed: Escape closes the screen; other keys go to the focused child. */
	public boolean m_7933_(int key, int scan, int mods) {
		if (key == 256) {
			m_7379_();
			return true;
		}
		return focused != null && focused.m_7933_(key, scan, mods);
	}

	/** onClose */
	public void m_7379_() {
		this.f_96541_.m_91152_(null);
	}

	/** mouseClicked: the first child that takes the click gets the focus. */
	public boolean m_6375_(double x, double y, int button) {
		for (GuiEventListener child : List.copyOf(children))
			if (child.m_6375_(x, y, button)) {
				for (GuiEventListener other : children)
					if (other != child)
						other.m_93692_(false);
				child.m_93692_(true);
				focused = child;
				return true;
			}
		return false;
	}

	/** charTyped: goes to the focused child. */
	public boolean m_5534_(char c, int mods) {
		return focused != null && focused.m_5534_(c, mods);
	}

	/** removed */
	public void m_7861_() {}

	/** tick, once a client tick */
	public void m_86600_() {}
}
