/*
 * Client-side container screen with one text field and one unlock button on a single panel
 * texture. Pressing the button sends index 0 with the block position to the server and runs the
 * same message handler locally. Hovering the button shows the text returned by
 * RCReturnUnlockGuiProcedure. The field and button go into the menu's static guistate map under
 * "text:RCDecryptionField" and "button:imagebutton_button_unlock".
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlInsertPasswordButtonMessage;
import forge.rulecontrol.procedures.RCReturnUnlockGuiProcedure;
import forge.rulecontrol.world.inventory.RuleControlInsertPasswordMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlInsertPasswordScreen extends AbstractContainerScreen<RuleControlInsertPasswordMenu> {
	private final static HashMap<String, Object> guistate = RuleControlInsertPasswordMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Registered for input only in m_7856_, so m_88315_ draws it itself.
	 */
	EditBox RCDecryptionField;
	ImageButton imagebutton_button_unlock;
	public RuleControlInsertPasswordScreen(RuleControlInsertPasswordMenu container, Inventory inventory, Component text) {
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
		RCDecryptionField.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip box around the unlock button at (139, 108). Strict bounds cover x 139 to 161 and
		// y 108 to 130, one pixel more than its 22 by 22 area.
		if (mouseX > f_97735_ + 138 && mouseX < f_97735_ + 162 && mouseY > f_97736_ + 107 && mouseY < f_97736_ + 131)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(RCReturnUnlockGuiProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 144 by 68 panel spans x 31 to 175 and y 76 to 144 from the screen origin, enclosing
		// both the field and the button.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/insert_password_panel.png"), this.f_97735_ + 31, this.f_97736_ + 76, 0, 0, 144, 68, 144, 68);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape (GLFW 256) is handled on the player and consumed. Otherwise a focused field takes
		// every key, so typing cannot trigger the base screen's key handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (RCDecryptionField.m_93696_())
			return RCDecryptionField.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		RCDecryptionField.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The field at (47, 110) is 90 wide and ends at 137, just left of the button at 139. After
		// insertions and cursor moves, the hint shows the translated label while the value is
		// empty and is cleared otherwise.
		RCDecryptionField = new EditBox(this.f_96547_, this.f_97735_ + 47, this.f_97736_ + 110, 90, 18, Component.m_237115_("gui.rule_control.rule_control_insert_password.RCDecryptionField")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_insert_password.RCDecryptionField").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_insert_password.RCDecryptionField").getString());
				else
					m_94167_(null);
			}
		};
		// Starting hint, since the field is empty before either override runs.
		RCDecryptionField.m_94167_(Component.m_237115_("gui.rule_control.rule_control_insert_password.RCDecryptionField").getString());
		RCDecryptionField.m_94199_(32767);
		guistate.put("text:RCDecryptionField", RCDecryptionField);
		this.m_7787_(this.RCDecryptionField);
		// The only button, index 0. Its 22 by 44 atlas holds normal and hovered 22-pixel states.
		imagebutton_button_unlock = new ImageButton(f_97735_ + 139, f_97736_ + 108, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_unlock.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlInsertPasswordButtonMessage(0, x, y, z));
			RuleControlInsertPasswordButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_unlock", imagebutton_button_unlock);
		this.m_142416_(imagebutton_button_unlock);
	}
}
