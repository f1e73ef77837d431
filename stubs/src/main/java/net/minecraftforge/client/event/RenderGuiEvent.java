// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

/** Posted while the HUD is drawn. */
public class RenderGuiEvent extends Event {
	private final GuiGraphics guiGraphics;

	protected RenderGuiEvent(GuiGraphics guiGraphics) {
		this.guiGraphics = guiGraphics;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public static class Pre extends RenderGuiEvent {
		public Pre(GuiGraphics guiGraphics) {
			super(guiGraphics);
		}
	}
}
