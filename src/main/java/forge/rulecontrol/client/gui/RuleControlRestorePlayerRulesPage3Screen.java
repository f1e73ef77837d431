/*
 * Shows the third page of the player game rules restore confirmation and wires its two buttons to
 * RuleControlRestorePlayerRulesPage3ButtonMessage. The constructor keeps the player and x, y, z
 * from RuleControlRestorePlayerRulesPage3Menu. Each click sends id 0 (confirm) or 1 (cancel) with
 * that position to the server and runs handleButtonAction on the client. The background step draws
 * the panel, the label and the page indicator in that order.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestorePlayerRulesPage3ButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestorePlayerRulesPage3Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestorePlayerRulesPage3Screen extends AbstractContainerScreen<RuleControlRestorePlayerRulesPage3Menu> {
	/**
	 * This shared static table is owned by the menu class; this screen stores its buttons in it
	 * under "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = RuleControlRestorePlayerRulesPage3Menu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_confirm;
	ImageButton imagebutton_button_cancel;

	public RuleControlRestorePlayerRulesPage3Screen(RuleControlRestorePlayerRulesPage3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is 205 by 240; the largest drawn element, the panel, stays within it.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on only for the three draws below and is switched off before returning.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel sits at offset 27, 52 with size 152 by 118, so it reaches x 27 + 152 = 179 and
		// y 52 + 118 = 170, both inside the area.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/confirmation_restore_panel.png"), this.f_97735_ + 27, this.f_97736_ + 52, 0, 0, 152, 118, 152,
				118);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_player_gamerules.png"), this.f_97735_ + 45, this.f_97736_ + 100, 0, 0, 114, 18, 114, 18);
		// Rows 113 to 117 are covered by both the label and this indicator; drawing the indicator
		// last keeps it on top.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_3.png"), this.f_97735_ + 48, this.f_97736_ + 113, 0, 0, 40, 16, 40, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed after calling m_6915_ on f_96541_.f_91074_; other keys fall through
		// to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// This runs before the buttons are built, since they capture f_97735_ and f_97736_ as
		// fixed positions.
		super.m_7856_();
		imagebutton_button_confirm = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 136, 45, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_confirm.png"), 45, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestorePlayerRulesPage3ButtonMessage(0, x, y, z));
					RuleControlRestorePlayerRulesPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_confirm", imagebutton_button_confirm);
		this.m_142416_(imagebutton_button_confirm);
		// Cancel is 39 by 20 at offset 41, 136, on the same row as confirm; its 39 by 40 texture
		// keeps the second state 20 rows down.
		imagebutton_button_cancel = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 136, 39, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cancel.png"), 39, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestorePlayerRulesPage3ButtonMessage(1, x, y, z));
					RuleControlRestorePlayerRulesPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_cancel", imagebutton_button_cancel);
		this.m_142416_(imagebutton_button_cancel);
	}
}
