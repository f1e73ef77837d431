// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.fml.ModList;

/** Forge's mod list: each loaded mod's display name, version and description (from its mods.toml). */
public class ModListScreen extends Screen {
	private final Screen parentScreen;

	public ModListScreen(Screen parentScreen) {
		super(Component.m_237113_("Mods"));
		this.parentScreen = parentScreen;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		int y = 10;
		for (ModList.ModInfo mod : ModList.get().getMods()) {
			guiGraphics.m_280488_(this.f_96547_, mod.getDisplayName() + " " + mod.getVersion(), 10, y, 0xFFFFFF);
			guiGraphics.m_280488_(this.f_96547_, mod.getDescription(), 10, y + 10, 0xA0A0A0);
			y += 25;
		}
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void m_7379_() {
		this.f_96541_.m_91152_(parentScreen);
	}
}
