// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	/** mouseClicked */
	default boolean m_6375_(double x, double y, int button) {
		return false;
	}

	/** keyPressed */
	default boolean m_7933_(int key, int scan, int mods) {
		return false;
	}

	/** charTyped */
	default boolean m_5534_(char c, int mods) {
		return false;
	}

	/** setFocused */
	void m_93692_(boolean focused);

	/** isFocused */
	boolean m_93696_();
}
