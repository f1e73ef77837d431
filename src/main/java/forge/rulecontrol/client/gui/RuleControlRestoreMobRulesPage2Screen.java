/*
 * Shows a confirmation panel for restoring mob game rules, page two, with confirm and cancel image
 * buttons. The constructor copies the player and x, y, z from the menu. A click packs the button
 * id and that position into a RuleControlRestoreMobRulesPage2ButtonMessage for the server, and
 * also calls handleButtonAction on the client. Both buttons are also stored in the menu's static
 * guistate map.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestoreMobRulesPage2ButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreMobRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestoreMobRulesPage2Screen extends AbstractContainerScreen<RuleControlRestoreMobRulesPage2Menu> {
	/**
	 * This is the same map object as the menu's static field, so every screen of this menu writes
	 * into one shared table.
	 */
	private final static HashMap<String, Object> guistate = RuleControlRestoreMobRulesPage2Menu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_confirm;
	ImageButton imagebutton_button_cancel;

	public RuleControlRestoreMobRulesPage2Screen(RuleControlRestoreMobRulesPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This runs before the superclass drawing, so its output lies underneath; m_280072_ runs
		// last, so its output lands on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// An opaque white tint plus blending lets the PNG transparency show; blending is turned
		// off again at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 152 by 118 panel at offset 27, 52 spans x 27 to 178 of the 205-wide area, close to
		// centred since (205 - 152) / 2 = 26.5.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/confirmation_restore_panel.png"), this.f_97735_ + 27, this.f_97736_ + 52, 0, 0, 152, 118, 152,
				118);
		// The indicator covers y 113 to 128 and the label below covers 100 to 117, so they overlap
		// on rows 113 to 117; the label is drawn second and wins there.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_2.png"), this.f_97735_ + 48, this.f_97736_ + 113, 0, 0, 40, 16, 40, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_mob_gamerules.png"), this.f_97735_ + 45, this.f_97736_ + 100, 0, 0, 114, 18, 114, 18);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and consumes the key; any other key goes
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
		super.m_7856_();

		// This 45 by 20 button sits at offset 120, 136; its 45 by 40 texture holds two states 20
		// pixels high, the second starting 20 rows down.
		imagebutton_button_confirm = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 136, 45, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_confirm.png"), 45, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreMobRulesPage2ButtonMessage(0, x, y, z));
					// The action runs twice: on the server through the packet and right here on
					// the client, with id 0 for confirm and 1 for cancel.
					RuleControlRestoreMobRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_confirm", imagebutton_button_confirm);
		this.m_142416_(imagebutton_button_confirm);
		imagebutton_button_cancel = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 136, 39, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cancel.png"), 39, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreMobRulesPage2ButtonMessage(1, x, y, z));
					RuleControlRestoreMobRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_cancel", imagebutton_button_cancel);
		this.m_142416_(imagebutton_button_cancel);
	}
}
