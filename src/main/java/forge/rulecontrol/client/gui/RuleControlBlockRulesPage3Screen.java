/*
 * Client-side container screen for the third and last page of the block-rules category. It draws
 * fixed panel textures, one text field and ten image buttons, and shows category names as tooltips
 * when the cursor is over the side buttons. Every button press sends a message with a button index
 * and the block position x, y, z to the server, and also runs that message's handler locally with
 * the player. Widgets are created in m_7856_, which puts each one in the menu's static guistate
 * map under a "text:" or "button:" key so other code can look them up by name.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlBlockRulesPage3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage3Menu;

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

public class RuleControlBlockRulesPage3Screen extends AbstractContainerScreen<RuleControlBlockRulesPage3Menu> {
	/**
	 * Static map shared with the menu class. Entries are overwritten by key on each m_7856_ call,
	 * so it holds the widgets of the most recently initialised screen of this kind.
	 */
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesPage3Menu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and sent with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Text field beside the command-chain-length button. It is registered for input only, so
	 * m_88315_ draws it itself.
	 */
	EditBox GameRuleCommandChainLength;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_cmd_chain_length;
	ImageButton imagebutton_button_insert;
	public RuleControlBlockRulesPage3Screen(RuleControlBlockRulesPage3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base screen positions the panel from the size set here (205 by 240), and every
		// offset below is added to f_97735_ and f_97736_.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then super, then the text field on top, then the hover
		// pass. The custom tooltips come last so they overlap everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		GameRuleCommandChainLength.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hit box for the player-rules button at (-35, 50). Strict bounds give x from -35 to -13
		// and y from 50 to 72, one pixel more than the 22 by 22 button on the right and bottom.
		// The four boxes skip y 99 to 123, where this page's own block-rules category is drawn as
		// a static image, so that spot has no tooltip.
		if (mouseX > f_97735_ + -36 && mouseX < f_97735_ + -12 && mouseY > f_97736_ + 49 && mouseY < f_97736_ + 73)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > f_97735_ + -36 && mouseX < f_97735_ + -12 && mouseY > f_97736_ + 74 && mouseY < f_97736_ + 98)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnMobGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > f_97735_ + -36 && mouseX < f_97735_ + -12 && mouseY > f_97736_ + 124 && mouseY < f_97736_ + 148)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnTechnicalGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > f_97735_ + -36 && mouseX < f_97735_ + -12 && mouseY > f_97736_ + 149 && mouseY < f_97736_ + 173)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to opaque white so earlier tinting does not carry into these
		// blits. Blend is enabled for texture transparency and turned off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each call draws a whole texture at its own size. Draw order sets the stacking, so the
		// category selector lands on the side panel and the block-rules icon sits inside it.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ + -46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ + -10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.f_97735_ + -37, this.f_97736_ + 98, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ + -5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_block_game_rules.png"), this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_block_rules.png"), this.f_97735_ + -35, this.f_97736_ + 100, 0, 0, 22, 22, 22, 22);
		// The right arrow is only an image, not a button, and the indicator shows page 3 of 3, so
		// navigation from here goes only left.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"), this.f_97735_ + 186, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_3-3.png"), this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is GLFW Escape. It is handled on the player and consumed before the text
		// field sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the field has focus it receives every other key and its result is returned, so
		// typed letters never reach the base screen's key handling.
		if (GameRuleCommandChainLength.m_93696_())
			return GameRuleCommandChainLength.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// The text field is ticked here after the base container tick.
		super.m_181908_();
		GameRuleCommandChainLength.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// super runs first so f_97735_ and f_97736_ are current before widgets are placed from
		// them.
		super.m_7856_();
		// The field at (140, 45), 43 by 18, sits between the 139-wide button starting at -1 and
		// the insert button at 185. The anonymous subclass re-checks the hint after each text
		// insertion and cursor move: while the value is empty it shows the translated label,
		// otherwise the hint is cleared with null.
		GameRuleCommandChainLength = new EditBox(this.f_96547_, this.f_97735_ + 140, this.f_97736_ + 45, 43, 18, Component.m_237115_("gui.rule_control.rule_control_block_rules_page_3.GameRuleCommandChainLength")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_block_rules_page_3.GameRuleCommandChainLength").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_block_rules_page_3.GameRuleCommandChainLength").getString());
				else
					m_94167_(null);
			}
		};
		// The first hint is set by hand because the field starts empty and neither override has
		// run yet.
		GameRuleCommandChainLength.m_94167_(Component.m_237115_("gui.rule_control.rule_control_block_rules_page_3.GameRuleCommandChainLength").getString());
		GameRuleCommandChainLength.m_94199_(32767);
		guistate.put("text:GameRuleCommandChainLength", GameRuleCommandChainLength);
		// Registered for input and focus only; drawing happens in m_88315_.
		this.m_7787_(this.GameRuleCommandChainLength);
		// Arguments are position, a 22 by 22 size, texture origin 0,0, and a 22-pixel vertical
		// step into a 22 by 44 atlas, so the hovered look is the lower half. Index 0 is this
		// button's id in the message. Indexes 0 to 9 follow creation order and must match what the
		// message handler expects.
		imagebutton_button_player_rules = new ImageButton(f_97735_ + -35, f_97736_ + 50, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
			// The message goes to the server, then the same action runs locally with this client's
			// player, so both sides act on the press.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage3ButtonMessage(0, x, y, z));
			RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		imagebutton_button_mob_rules = new ImageButton(f_97735_ + -35, f_97736_ + 75, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage3ButtonMessage(1, x, y, z));
			RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		imagebutton_button_technical_rules = new ImageButton(f_97735_ + -35, f_97736_ + 125, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage3ButtonMessage(2, x, y, z));
			RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(f_97735_ + -35, f_97736_ + 150, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage3ButtonMessage(3, x, y, z));
			RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The bottom row holds wiki (44 wide), mod page (73) and restore (95). All three share y
		// 190 and use a 20-pixel step into 40-pixel-tall atlases.
		imagebutton_button_wiki = new ImageButton(f_97735_ + -10, f_97736_ + 190, 44, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage3ButtonMessage(4, x, y, z));
			RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(f_97735_ + 121, f_97736_ + 190, 95, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage3ButtonMessage(5, x, y, z));
			RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(f_97735_ + 41, f_97736_ + 190, 73, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage3ButtonMessage(6, x, y, z));
			RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// The left arrow fills the slot at (117, 17) next to the page indicator drawn at 132. Its
		// 15 by 32 atlas holds two 16-pixel states.
		imagebutton_button_navigate_left = new ImageButton(f_97735_ + 117, f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage3ButtonMessage(7, x, y, z));
			RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// Wide label-style button covering the row at y 43 from x -1 to 137, left of the text
		// field.
		imagebutton_button_cmd_chain_length = new ImageButton(f_97735_ + -1, f_97736_ + 43, 139, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_cmd_chain_length.png"), 139, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage3ButtonMessage(8, x, y, z));
			RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_cmd_chain_length", imagebutton_button_cmd_chain_length);
		this.m_142416_(imagebutton_button_cmd_chain_length);
		// Index 9 is the insert button at (185, 43), right of the text field.
		imagebutton_button_insert = new ImageButton(f_97735_ + 185, f_97736_ + 43, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_insert.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage3ButtonMessage(9, x, y, z));
			RuleControlBlockRulesPage3ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.m_142416_(imagebutton_button_insert);
	}
}
