/*
 * Confirmation screen for restoring technical game rules, labelled page 4 through its indicator
 * image. The constructor takes position and player from the menu. m_7856_ makes confirm and cancel
 * image buttons, stores each in the menu's static guistate map and adds it to the screen. A press
 * sends a RuleControlRestoreTechnicalRulesPage4ButtonMessage with button id 0 or 1 and x, y, z to
 * the server, then invokes handleButtonAction locally with identical arguments.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestoreTechnicalRulesPage4ButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage4Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestoreTechnicalRulesPage4Screen extends AbstractContainerScreen<RuleControlRestoreTechnicalRulesPage4Menu> {
	/**
	 * A shared reference to the menu's static map rather than a per-screen copy, so entries
	 * outlive any one screen instance.
	 */
	private final static HashMap<String, Object> guistate = RuleControlRestoreTechnicalRulesPage4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_confirm;
	ImageButton imagebutton_button_cancel;

	public RuleControlRestoreTechnicalRulesPage4Screen(RuleControlRestoreTechnicalRulesPage4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		// Copied once here; the button handlers capture these final values and send them with
		// every message.
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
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
		// Opaque white shader colour leaves texture colours as they are, and blending is enabled
		// so transparent pixels show; it is disabled after the three images.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/confirmation_restore_panel.png"), this.f_97735_ + 27, this.f_97736_ + 52, 0, 0, 152, 118, 152, 118);

		// The 40 by 16 indicator at offset 48, 113 is drawn before the caption, so the caption,
		// reaching y 118, covers its top five rows.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_4.png"), this.f_97735_ + 48, this.f_97736_ + 113, 0, 0, 40, 16, 40, 16);

		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"), this.f_97735_ + 45, this.f_97736_ + 100, 0, 0, 114, 18, 114, 18);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == 256) {
			// Escape is handled here and reported as consumed; the superclass only receives other
			// keys.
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
		// The confirm button is 45 by 20 at offset 120, 136, ending at x 165 and y 156. Its 45 by
		// 40 texture stacks two 20-pixel images, selected by the step of 20 after origin 0, 0.
		imagebutton_button_confirm = new ImageButton(this.f_97735_ + 120, this.f_97736_ + 136, 45, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_confirm.png"), 45, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreTechnicalRulesPage4ButtonMessage(0, x, y, z));
			RuleControlRestoreTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Because the key is fixed, rebuilding the buttons replaces this entry rather than adding
		// a second one.
		guistate.put("button:imagebutton_button_confirm", imagebutton_button_confirm);
		this.m_142416_(imagebutton_button_confirm);
		imagebutton_button_cancel = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 136, 39, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cancel.png"), 39, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreTechnicalRulesPage4ButtonMessage(1, x, y, z));
			RuleControlRestoreTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_cancel", imagebutton_button_cancel);
		this.m_142416_(imagebutton_button_cancel);
	}
}
