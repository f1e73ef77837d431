/*
 * Renders the confirmation for restoring technical game rules, page one: a panel, a page indicator
 * with a rules label drawn over it, plus confirm and cancel buttons. Each button sends a
 * RuleControlRestoreTechnicalRulesPage1ButtonMessage with id 0 or 1 and the menu's x, y, z to the
 * server. It then calls handleButtonAction on the client with the player stored in the
 * constructor.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestoreTechnicalRulesPage1ButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestoreTechnicalRulesPage1Screen extends AbstractContainerScreen<RuleControlRestoreTechnicalRulesPage1Menu> {
	/**
	 * This static map is taken from RuleControlRestoreTechnicalRulesPage1Menu, so the buttons
	 * stored below can also be reached through the menu class.
	 */
	private final static HashMap<String, Object> guistate = RuleControlRestoreTechnicalRulesPage1Menu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_confirm;
	ImageButton imagebutton_button_cancel;

	public RuleControlRestoreTechnicalRulesPage1Screen(RuleControlRestoreTechnicalRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The width is 205 and the height 240; the offsets used later, such as 27 + 152 = 179 for
		// the panel's right edge, stay inside these.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This is drawn first, beneath the superclass output; m_280072_ follows so it appears
		// above everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// A white, opaque tint keeps texture colours unchanged, and the blend setup lets
		// transparent PNG pixels show the layer beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/confirmation_restore_panel.png"), this.f_97735_ + 27, this.f_97736_ + 52, 0, 0, 152, 118, 152,
				118);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_1.png"), this.f_97735_ + 48, this.f_97736_ + 113, 0, 0, 40, 16, 40, 16);
		// The label spans y 100 to 117 and the indicator 113 to 128; because it is drawn second,
		// the label covers the indicator on rows 113 to 117.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"), this.f_97735_ + 45, this.f_97736_ + 100, 0, 0, 114, 18, 114, 18);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true; everything else is
		// left to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// No extra work is done per call; only the superclass behaviour runs.
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The superclass setup runs first; the buttons then read f_97735_ and f_97736_ once and
		// keep those positions.
		super.m_7856_();

		imagebutton_button_confirm = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 136, 45, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_confirm.png"), 45, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreTechnicalRulesPage1ButtonMessage(0, x, y, z));
					// The client runs handleButtonAction with the same id and position the packet
					// carries to the server.
					RuleControlRestoreTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_confirm", imagebutton_button_confirm);
		this.m_142416_(imagebutton_button_confirm);
		imagebutton_button_cancel = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 136, 39, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cancel.png"), 39, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreTechnicalRulesPage1ButtonMessage(1, x, y, z));
					RuleControlRestoreTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		// A fixed key means a later m_7856_ call overwrites this entry rather than adding another.
		guistate.put("button:imagebutton_button_cancel", imagebutton_button_cancel);
		this.m_142416_(imagebutton_button_cancel);
	}
}
