/*
 * Builds the client screen for the second page of technical game rules: textured panels, four
 * on/off rule rows, two text boxes with their row and insert buttons, category and page
 * navigation, and footer buttons. Every button press carries a fixed id from 0 to 16 plus the
 * menu's x, y and z. It sends them to the server in a RuleControlTechnicalRulesPage2ButtonMessage
 * and also passes them to that message's handleButtonAction on the client with the local player.
 * On/off icons and category tooltips are recomputed each frame from the GRReturn procedures, so
 * the screen keeps no rule state of its own. Every widget is also stored in the static guistate
 * map shared with the menu class, under text: and button: keys.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnDimensionTravelProcedure;
import forge.rulecontrol.procedures.GRReturnDisableZombieSiegesProcedure;
import forge.rulecontrol.procedures.GRReturnEntityDropsProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnNoRaidsProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;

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

/**
 * Widgets are rebuilt each time m_7856_ runs, and the fields hold the latest instances; m_88315_,
 * m_7933_ and m_181908_ dereference the two EditBox fields, so they rely on m_7856_ having run
 * first.
 */
public class RuleControlTechnicalRulesPage2Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage2Menu> {
	/**
	 * This is a reference to the menu's static map, not a copy, so puts here are visible through
	 * RuleControlTechnicalRulesPage2Menu.guistate. Being static, entries outlive this screen and
	 * are replaced by key each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage2Menu.guistate;
	private final Level world;
	/**
	 * The screen only forwards these values, unchanged, in every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	/**
	 * Passed to handleButtonAction so the client runs the same numbered action that is sent to the
	 * server.
	 */
	private final Player entity;
	/**
	 * The box at y +160, 18 tall, sits inside the 22-tall row from +158 that holds its row button
	 * (id 9) and its insert button (id 11).
	 */
	EditBox GameRuleMaxEntityCramming;
	/**
	 * Sits at +137, inside the row from +135 shared with its row button (id 10) and insert button
	 * (id 12).
	 */
	EditBox GameRuleRandomTickSpeed;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_max_entity_cramming;
	ImageButton imagebutton_button_random_tick_speed;
	ImageButton imagebutton_button_insert;
	ImageButton imagebutton_button_insert1;
	ImageButton imagebutton_button_allow_dimension_travel;
	ImageButton imagebutton_button_enable_entity_drops;
	ImageButton imagebutton_button_disable_village_raids;
	ImageButton imagebutton_button_diable_zombie_sieges;

	public RuleControlTechnicalRulesPage2Screen(RuleControlTechnicalRulesPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// All five values come from the menu, so every button message refers to the same position
		// and player the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 205 and 240 are stored here; several textures reach past that width, e.g. the centre
		// panel starts at x offset -10 with width 226 and ends at 216, and the side panel starts
		// at -46.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are drawn by explicit calls after super, and the tooltip checks come after
		// them, so a tooltip is drawn over the boxes.
		GameRuleMaxEntityCramming.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		GameRuleRandomTickSpeed.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Category tooltips when hovering the side panel buttons
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 49 && mouseY < this.f_97736_ + 73)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// Each band has exclusive bounds: here x runs -35 to -13 and y runs 75 to 97, covering the
		// 22-pixel mob button at (-35, +75) with one spare pixel right and below; the other bands
		// follow the same rule.
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 74 && mouseY < this.f_97736_ + 98)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnMobGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 99 && mouseY < this.f_97736_ + 123)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnBlockGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// There is no band from +124 to +148. That slot holds this page's own category icon and
		// selector, which m_7286_ draws as textures, not as a button.
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 149 && mouseY < this.f_97736_ + 173)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and enables default blending so the textures' alpha is
		// used; blending is disabled again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Textures draw in call order, so later ones cover earlier ones where they overlap.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.f_97735_ - 37, this.f_97736_ + 123, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"), this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		// The 22-pixel category icon at (-35, +125) sits inside the 26-pixel selector frame at
		// (-37, +123), leaving a 2-pixel border on each side.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_technical_rules.png"), this.f_97735_ - 35, this.f_97736_ + 125, 0, 0, 22, 22, 22, 22);
		// The page indicator exactly fills the gap between the left arrow, which ends at 117 + 15
		// = 132, and the right arrow at 186: 132 + 54 = 186.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_2-4.png"), this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		// There is one 20-pixel slot per toggle row at x +186 and y +44, +67, +90 and +113. Each
		// sits one pixel below its 22-tall row button at +43, +66, +89 and +112, inside that
		// button's span from -1 to 207.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		// The "true" icon is drawn over the "false" one when the rule is enabled
		if (GRReturnDimensionTravelProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		// Each procedure is queried with world on every frame, so the icon follows the rule's
		// current value. The y of each check must match the row of buttons 13 to 16 in order.
		if (GRReturnEntityDropsProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnNoRaidsProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnDisableZombieSiegesProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		}
		// Turned off here so later drawing does not inherit this method's blend state.
		RenderSystem.disableBlend();
	}

	/**
	 * The body is empty and super is not called, so nothing is drawn in this step; this page's
	 * heading comes from the text_technical_gamerules texture in m_7286_.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * Escape is tested before any focus check, so it runs f_96541_.f_91074_.m_6915_() and consumes
	 * the key even while a text box has focus. Otherwise a focused box gets the key and its result
	 * is returned directly, so super never sees keys typed into a box.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The cramming box is checked first, so it would take the key if both boxes reported focus
		// at once.
		if (GameRuleMaxEntityCramming.m_93696_())
			return GameRuleMaxEntityCramming.m_7933_(key, scanCode, modifiers);
		if (GameRuleRandomTickSpeed.m_93696_())
			return GameRuleRandomTickSpeed.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// After super, each box gets its own m_94120_ call; a new text box would need the same
		// call here.
		super.m_181908_();
		GameRuleMaxEntityCramming.m_94120_();
		GameRuleRandomTickSpeed.m_94120_();
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs before any widget is built. Every position below is an offset from
		// f_97735_ and f_97736_, read once at construction, so widgets use the values current
		// after super returns.
		super.m_7856_();
		// The two overrides keep the label in step with the contents after each change: when
		// m_94155_ is empty, the translated label string goes to m_94167_, and otherwise null
		// does. For example, typing 8 into the empty box passes null, and deleting back to nothing
		// restores the label.
		GameRuleMaxEntityCramming = new EditBox(this.f_96547_, this.f_97735_ + 140, this.f_97736_ + 160, 43, 18, Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// The same empty check runs after a change made through m_94192_, so both paths
				// update the label.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming").getString());
				else
					m_94167_(null);
			}
		};
		// Set once up front because the box starts empty, and neither override runs until its text
		// or position changes.
		GameRuleMaxEntityCramming.m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_2.GameRuleMaxEntityCramming").getString());
		// No filter is set, so any text up to 32767 characters is accepted; nothing in this screen
		// checks that it is a number.
		GameRuleMaxEntityCramming.m_94199_(32767);
		// The key is fixed, so a repeat m_7856_ replaces the earlier box in the shared map.
		guistate.put("text:GameRuleMaxEntityCramming", GameRuleMaxEntityCramming);
		// Added with m_7787_, whereas the buttons use m_142416_; the boxes appear through the
		// explicit calls in m_88315_.
		this.m_7787_(GameRuleMaxEntityCramming);
		// Built the same way as the cramming box, 23 pixels higher at +137 to fit the random tick
		// speed row at +135.
		GameRuleRandomTickSpeed = new EditBox(this.f_96547_, this.f_97735_ + 140, this.f_97736_ + 137, 43, 18, Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed").getString());
				else
					m_94167_(null);
			}
		};
		GameRuleRandomTickSpeed.m_94167_(Component.m_237115_("gui.rule_control.rule_control_technical_rules_page_2.GameRuleRandomTickSpeed").getString());
		GameRuleRandomTickSpeed.m_94199_(32767);
		guistate.put("text:GameRuleRandomTickSpeed", GameRuleRandomTickSpeed);
		this.m_7787_(GameRuleRandomTickSpeed);
		// Each ImageButton here follows one pattern: texture origin 0,0, a vertical step equal to
		// its height (22 here), and an atlas twice that height (22 by 44), so the second state
		// comes from the lower half.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
					// Only the integer identifies the action, and the same value goes to the
					// server packet and to the local handleButtonAction, so both must agree on it.
					// Ids follow creation order, not screen position: 0 is player rules, 1 item, 6
					// block and 7 mob.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(0, x, y, z));
					// Runs locally with the same arguments right after sending, so the action
					// happens on both client and server for the same entity and position.
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(1, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// Navigation arrows are 15 by 16 with a step of 16 on a 15 by 32 atlas; right is id 2 and
		// left is id 8.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(2, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		// Footer row at +190: wiki (id 3, 44 wide from -10), mod page (id 5, 73 wide from +41) and
		// restore (id 4, 95 wide from +121, ending at +216), with 7-pixel gaps between them.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(3, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(4, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(5, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(6, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(7, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(8, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// Row buttons for the two text rules are 139 wide (-1 to 137), leaving x +140 to +183 for
		// the text box and +185 for the insert button.
		imagebutton_button_max_entity_cramming = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 139, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_max_entity_cramming.png"), 139, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(9, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_max_entity_cramming", imagebutton_button_max_entity_cramming);
		this.m_142416_(imagebutton_button_max_entity_cramming);
		imagebutton_button_random_tick_speed = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 139, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_random_tick_speed.png"), 139, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(10, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_random_tick_speed", imagebutton_button_random_tick_speed);
		this.m_142416_(imagebutton_button_random_tick_speed);
		// insert (id 11) is in the max entity cramming row at +158 and insert1 (id 12) is in the
		// random tick speed row at +135; to the handler, only the id tells them apart.
		imagebutton_button_insert = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 158, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_insert.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(11, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.m_142416_(imagebutton_button_insert);
		imagebutton_button_insert1 = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 135, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_insert1.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(12, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_insert1", imagebutton_button_insert1);
		this.m_142416_(imagebutton_button_insert1);
		// The four toggle rows span the full 208 width at 23-pixel spacing (+43, +66, +89, +112),
		// with ids 13 to 16; the state icons drawn in m_7286_ at x +186 lie on top of them.
		imagebutton_button_allow_dimension_travel = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_allow_dimension_travel.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(13, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_allow_dimension_travel", imagebutton_button_allow_dimension_travel);
		this.m_142416_(imagebutton_button_allow_dimension_travel);
		imagebutton_button_enable_entity_drops = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_entity_drops.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(14, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_entity_drops", imagebutton_button_enable_entity_drops);
		this.m_142416_(imagebutton_button_enable_entity_drops);
		imagebutton_button_disable_village_raids = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_disable_village_raids.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(15, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_button_disable_village_raids", imagebutton_button_disable_village_raids);
		this.m_142416_(imagebutton_button_disable_village_raids);
		// The last row, id 16; its state icon is the one at +113, queried through
		// GRReturnDisableZombieSiegesProcedure.
		imagebutton_button_diable_zombie_sieges = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_diable_zombie_sieges.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage2ButtonMessage(16, x, y, z));
					RuleControlTechnicalRulesPage2ButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_button_diable_zombie_sieges", imagebutton_button_diable_zombie_sieges);
		this.m_142416_(imagebutton_button_diable_zombie_sieges);
	}
}
