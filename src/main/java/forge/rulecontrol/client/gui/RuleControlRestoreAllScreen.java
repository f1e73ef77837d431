/*
 * Shows a confirmation panel with two buttons on a 205 by 240 container screen. Each button sends
 * a RuleControlRestoreAllButtonMessage with its index and the menu's x, y, z to the server, runs
 * handleButtonAction locally with the same values, and is stored in the guistate map shared with
 * the menu class.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlRestoreAllButtonMessage;
import forge.rulecontrol.world.inventory.RuleControlRestoreAllMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlRestoreAllScreen extends AbstractContainerScreen<RuleControlRestoreAllMenu> {
	/**
	 * Shared with RuleControlRestoreAllMenu, so entries put here by m_7856_ are visible through
	 * the menu class too.
	 */
	private final static HashMap<String, Object> guistate = RuleControlRestoreAllMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_confirm;
	ImageButton imagebutton_button_cancel;

	public RuleControlRestoreAllScreen(RuleControlRestoreAllMenu container, Inventory inventory, Component text) {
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
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader color and enables blending, draws the 148x89 panel at full texture
		// size, then disables blending again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/confirmation_restore_all_panel.png"), this.f_97735_ + 29, this.f_97736_ + 61,
				0, 0, 148, 89, 148, 89);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client's f_91074_ and is reported handled; other keys
		// reach the superclass.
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

	/**
	 * Empty override, so this screen draws nothing through this method.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Confirm sits right of cancel on row f_97736_ + 116; both use 20-pixel states stacked in
		// 40-pixel-tall images.
		imagebutton_button_confirm = new ImageButton(this.f_97735_ + 118, this.f_97736_ + 116, 45, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_confirm.png"), 45, 40, e -> {
					// Index 0 marks confirm and 1 marks cancel, in both the message and the local
					// call.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreAllButtonMessage(0, x, y, z));
					RuleControlRestoreAllButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_confirm", imagebutton_button_confirm);
		this.m_142416_(imagebutton_button_confirm);
		imagebutton_button_cancel = new ImageButton(this.f_97735_ + 43, this.f_97736_ + 116, 39, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cancel.png"), 39, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlRestoreAllButtonMessage(1, x, y, z));
					RuleControlRestoreAllButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_cancel", imagebutton_button_cancel);
		this.m_142416_(imagebutton_button_cancel);
	}
}
