/*
 * Client screen for one page of technical game-rule settings. It draws layered panel textures,
 * shows a true or false icon for four values read from the world each frame, and hosts one text
 * field plus fourteen image buttons. Each button click sends a
 * RuleControlTechnicalRulesPage4ButtonMessage carrying that button's id and the stored x, y, z to
 * the server, then runs handleButtonAction locally with the same values. All widgets are built in
 * m_7856_ and registered in the shared guistate map. The render, key and tick overrides all
 * dereference the text field, so they depend on m_7856_ having run first.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesPage4ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnCmdFeedbackProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnLogAdminCmdsProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnReducedDebugProcedure;
import forge.rulecontrol.procedures.RCReturnTntExplosionDecayProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage4Menu;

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

public class RuleControlTechnicalRulesPage4Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage4Menu> {
	/**
	 * Static map taken from the menu class and shared with it, so whatever this screen stores
	 * under its "text:" and "button:" keys can be read there; rebuilding the widgets overwrites
	 * the same keys rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage4Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu at construction and never changed; every button message and local
	 * handleButtonAction call passes these three values unchanged.
	 */
	private final int x, y, z;
	private final Player entity;

	/**
	 * Only text input on the page, created in m_7856_; it stays null until then, and the render,
	 * key and tick overrides would fail on it before that.
	 */
	EditBox GameRuleCommandModificationBlockLimit;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_tnt_explosion_decay;
	ImageButton imagebutton_button_reduced_debig_info;
	ImageButton imagebutton_button_enable_cmd_feedback;
	ImageButton imagebutton_button_admin_cmds_in_server_log;
	ImageButton imagebutton_button_insert;
	ImageButton imagebutton_button_command_mod_block_limit;

	public RuleControlTechnicalRulesPage4Screen(RuleControlTechnicalRulesPage4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Copies the world, position and player from the menu so the button lambdas and the
		// background's world queries can reach them without going back through the menu; also sets
		// f_97726_ to 205 and f_97727_ to 240.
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
		// m_280273_ is called before super so that anything super draws lands on top of it, with
		// the tooltips drawn last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The text field is registered with m_7787_ rather than m_142416_ like the buttons, and
		// this screen draws it explicitly here after super.
		GameRuleCommandModificationBlockLimit.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
        //Button hover tooltips
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 49 && mouseY < f_97736_ + 73)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// Mob row: y offsets 75 to 97, matching the button placed at f_97736_ + 75.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 74 && mouseY < f_97736_ + 98)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnMobGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// Block row: y offsets 100 to 122; the next row, at 125, is this page's own category and
		// gets no tooltip.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 99 && mouseY < f_97736_ + 123)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnBlockGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// Item row: y offsets 150 to 172, after the gap left by the selected technical category.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 149 && mouseY < f_97736_ + 173)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour and enables blending before any texture is drawn; blending is
		// switched off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		// The selector frame and the technical-rules icon at f_97736_ + 123 and + 125 are plain
		// textures, so this page's own category has no clickable button.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.f_97735_ - 37, this.f_97736_ + 123, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		// The page indicator is a fixed texture, and the right arrow beside it is drawn only as an
		// "off" image; the only page button created in m_7856_ is the left arrow.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_4-4.png"), this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"), this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_technical_rules.png"), this.f_97735_ - 35, this.f_97736_ + 125, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"), this.f_97735_ + 186, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);

		// Draws a false icon at every toggle row first, at y offsets 44, 90, 113 and 136. The true
		// icon is then drawn over the same spot when the matching procedure returns true. Row 66
		// has no icon because the text field and insert button sit there.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);

		// Each procedure is queried with the world on every background draw, so the icons follow
		// the current values without any caching here.
		if (RCReturnTntExplosionDecayProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		if(GRReturnReducedDebugProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		if(GRReturnCmdFeedbackProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		if(GRReturnLogAdminCmdsProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);


		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client player and consumes the event before the text
		// field or super can see it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While m_93696_ reports true, every key goes only to the text field and its result is
		// returned, so super never receives those keys.
		if (GameRuleCommandModificationBlockLimit.m_93696_())
			return GameRuleCommandModificationBlockLimit.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Calls m_94120_ on the text field each time this override runs, after super's own work.
		GameRuleCommandModificationBlockLimit.m_94120_();
	}

	/**
	 * Deliberately empty: because super is not called, the base class draws nothing in this pass.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Anonymous subclass whose two overrides each call super first and then check m_94155_():
		// while it is empty they pass the translated label string to m_94167_, otherwise null, so
		// the label is set only while the field has no text.
		GameRuleCommandModificationBlockLimit = new EditBox(this.f_96547_, this.f_97735_ + 140, this.f_97736_ + 68, 43, 18, Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_4.GameRuleCommandModificationBlockLimit")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_4.GameRuleCommandModificationBlockLimit").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (this.m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_4.GameRuleCommandModificationBlockLimit").getString());
				else
					this.m_94167_(null);
			}
		};
		// Sets the label once at creation, because the overrides above only run after the text or
		// position changes.
		GameRuleCommandModificationBlockLimit.m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_4.GameRuleCommandModificationBlockLimit").getString());
		// Passes 32767 to m_94199_ before the field is stored and registered.
		GameRuleCommandModificationBlockLimit.m_94199_(32767);
		guistate.put("text:GameRuleCommandModificationBlockLimit", GameRuleCommandModificationBlockLimit);
		this.m_7787_(this.GameRuleCommandModificationBlockLimit);

		// Button ids 0 to 13 follow the creation order in this method and are the only thing in
		// the message that tells the buttons apart, so an id must not be changed or reused without
		// the same change where handleButtonAction and the message are read. Each atlas texture is
		// twice the button height (44 for 22, 40 for 20, 32 for 16).
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
			// Sends to the server first and then runs the same action on the client with the local
			// player, so both sides handle id 0 with the same x, y, z.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(0, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);

		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(1, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);

		// The three footer buttons share y offset 190 and sit left to right: this one at -10 with
		// width 44, mod page at 41 with width 73, restore at 121 with width 95.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(2, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);

		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(3, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);

		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(4, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);

		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(5, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);

		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(6, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);

		// Placed at x offset 117, just left of the page indicator drawn at 132; id 7 is the only
		// page-changing button on this screen.
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(7, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);

		// The four toggle rows are buttons 208 wide starting at x offset -1, so each spans x
		// offsets -1 to 206 and covers the 20-pixel state icon drawn at 186 to 205 on the same
		// row.
		imagebutton_button_tnt_explosion_decay = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_tnt_explosion_decay.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(8, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_tnt_explosion_decay", imagebutton_button_tnt_explosion_decay);
		this.m_142416_(imagebutton_button_tnt_explosion_decay);

		// Button for the row whose state icon is drawn at y offset 90 in the background and
		// queried through GRReturnReducedDebugProcedure.
		imagebutton_button_reduced_debig_info = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_reduced_debig_info.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(9, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_reduced_debig_info", imagebutton_button_reduced_debig_info);
		this.m_142416_(imagebutton_button_reduced_debig_info);

		// Button for the row whose state icon is drawn at y offset 113 in the background and
		// queried through GRReturnCmdFeedbackProcedure.
		imagebutton_button_enable_cmd_feedback = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_cmd_feedback.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(10, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_cmd_feedback", imagebutton_button_enable_cmd_feedback);
		this.m_142416_(imagebutton_button_enable_cmd_feedback);

		// Button for the row whose state icon is drawn at y offset 136 in the background and
		// queried through GRReturnLogAdminCmdsProcedure.
		imagebutton_button_admin_cmds_in_server_log = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_admin_cmds_in_server_log.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(11, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_button_admin_cmds_in_server_log", imagebutton_button_admin_cmds_in_server_log);
		this.m_142416_(imagebutton_button_admin_cmds_in_server_log);

		// Sits at x offset 185 on the text field's row, 2 pixels above the field. Its message
		// carries only id 12 and x, y, z; no text from the field is added to it here.
		imagebutton_button_insert = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 66, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_insert.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(12, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.m_142416_(imagebutton_button_insert);

		// Spans x offsets -1 to 137 with width 139, stopping just short of the text field that
		// starts at 140, so clicks on the field are not covered by this button.
		imagebutton_button_command_mod_block_limit = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 139, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_command_mod_block_limit.png"), 139, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage4ButtonMessage(13, x, y, z));
			RuleControlTechnicalRulesPage4ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_button_command_mod_block_limit", imagebutton_button_command_mod_block_limit);
		this.m_142416_(imagebutton_button_command_mod_block_limit);
	}
}
