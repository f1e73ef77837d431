/*
 * Draws a fixed dialog from the restore panel, page indicator 2 and the block game rules text,
 * with a confirm and a cancel button over it. The constructor takes the world, the x, y, z
 * position and the player from the menu. Each button click sends a page 2 button message with
 * index 0 or 1 and that position to the server. It then runs the message's static handler locally
 * with the same values.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestoreBlockRulesPage2ButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreBlockRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestoreBlockRulesPage2Screen extends AbstractContainerScreen<RuleControlRestoreBlockRulesPage2Menu> {
	/**
	 * Shared static map from the page 2 menu; every init replaces the two button entries stored
	 * under fixed keys.
	 */
	private final static HashMap<String, Object> guistate = RuleControlRestoreBlockRulesPage2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_confirm;
	ImageButton imagebutton_button_cancel;

	public RuleControlRestoreBlockRulesPage2Screen(RuleControlRestoreBlockRulesPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set to 205 and 240 in the constructor, so they hold before any init.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This call comes before super so that its output sits beneath the panel and buttons,
		// while the call after super draws over them.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any leftover tint to opaque white and enables blending so transparent texture
		// areas stay see-through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// u and v are 0 and the region equals the texture size, so the full 152 by 118 panel is
		// drawn at offset 27, 52.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/confirmation_restore_panel.png"), this.f_97735_ + 27, this.f_97736_ + 52, 0, 0, 152, 118, 152, 118);
		// Drawn after the panel, so the indicator and the text land on top of it.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_2.png"), this.f_97735_ + 48, this.f_97736_ + 113, 0, 0, 40, 16, 40, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_block_game_rules.png"), this.f_97735_ + 45, this.f_97736_ + 100, 0, 0, 114, 18, 114, 18);
		// Turns blending back off so it does not carry over into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Consuming the key here means Escape never reaches super.
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * An empty body means nothing is drawn in this hook and the superclass version is skipped.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The atlas is 45 by 40, two 20-high states stacked, and the y step of 20 selects the
		// lower one when the 45 by 20 button is hovered.
		imagebutton_button_confirm = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 136, 45, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_confirm.png"), 45, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreBlockRulesPage2ButtonMessage(0, x, y, z));
			// The client runs the same handler as the server would, with the same index 0 and
			// position.
			RuleControlRestoreBlockRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_confirm", imagebutton_button_confirm);
		this.m_142416_(imagebutton_button_confirm);
		// Cancel sends index 1 and is narrower, 39 by 20 at offset 41, 136.
		imagebutton_button_cancel = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 136, 39, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cancel.png"), 39, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreBlockRulesPage2ButtonMessage(1, x, y, z));
			RuleControlRestoreBlockRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_cancel", imagebutton_button_cancel);
		this.m_142416_(imagebutton_button_cancel);
	}
}
