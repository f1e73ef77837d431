// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** A screen over a menu, centred by its image size. The mod's menus have no slots. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	/** menu */
	protected final T f_97732_;
	/** imageWidth, imageHeight */
	protected int f_97726_ = 176, f_97727_ = 166;
	/** leftPos, topPos */
	protected int f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	@Override
	protected void m_7856_() {
		this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
		this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
	}

	/** render: background, widgets, then labels. */
	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTicks) {
		m_7286_(g, partialTicks, mouseX, mouseY);
		super.m_88315_(g, mouseX, mouseY, partialTicks);
		m_280003_(g, mouseX, mouseY);
	}

	/** renderBg */
	protected abstract void m_7286_(GuiGraphics g, float partialTicks, int mouseX, int mouseY);

	/** renderLabels: draws nothing here. */
	protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {}

	/** renderTooltip: no slots, so no item tooltip. */
	protected void m_280072_(GuiGraphics g, int mouseX, int mouseY) {}

	/** containerTick */
	protected void m_181908_() {}

	@Override
	public void m_86600_() {
		super.m_86600_();
		m_181908_();
	}

	/** keyPressed: Escape or the inventory key (E) closes the container. */
	@Override
	public boolean m_7933_(int key, int scan, int mods) {
		if (super.m_7933_(key, scan, mods))
			return true;
		if (key == 69) {
			m_7379_();
			return true;
		}
		return false;
	}

	/** onClose: closes the menu and the screen. */
	@Override
	public void m_7379_() {
		this.f_96541_.f_91074_.m_6915_();
	}
}
