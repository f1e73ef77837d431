/*
 * Renders one page of mob-related rules around a container menu. It has a left column of category
 * buttons, a title and page indicator at the top, six toggle rows and a bottom row of wide
 * buttons. The background pass draws every row's state icon as false, then paints a true icon over
 * each row whose procedure returns true for the menu's world, asking again on every call. Each of
 * the fourteen buttons built in m_7856_ carries a fixed numeric id. That id is sent to the server
 * in a RuleControlMobRulesPage1ButtonMessage and also passed at once to handleButtonAction on this
 * side, with the menu's player and position. Every button is also stored in a static map shared
 * with RuleControlMobRulesPage1Menu, keyed by "button:" plus its field name.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlMobRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnInsomniaProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGriefProcedure;
import forge.rulecontrol.procedures.GRReturnMobLootProcedure;
import forge.rulecontrol.procedures.GRReturnMobSpawnProcedure;
import forge.rulecontrol.procedures.GRReturnPatrolSpawnProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTraderSpawnProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlMobRulesPage1Screen extends AbstractContainerScreen<RuleControlMobRulesPage1Menu> {
	/**
	 * This is the same map object as the menu's static guistate, so all screen instances and the
	 * menu share one table; each run of m_7856_ overwrites the same fourteen keys.
	 */
	private final static HashMap<String, Object> guistate = RuleControlMobRulesPage1Menu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu and forwarded unchanged in every button message; no
	 * drawing uses it.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * m_7856_ assigns each of these button fields, so they stay null until it has run.
	 */
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_griefing;
	ImageButton imagebutton_button_mob_loot;
	ImageButton imagebutton_button_enable_mob_spawning;
	ImageButton imagebutton_button_enable_phantoms;
	ImageButton imagebutton_button_enable_wandering_traders;
	ImageButton imagebutton_button_enable_patrols;

	/**
	 * Takes world, position and player from the menu rather than from the inventory argument, so
	 * the menu must hold them before this screen is built; it then sets f_97726_ to 205 and
	 * f_97727_ to 240.
	 */
	public RuleControlMobRulesPage1Screen(RuleControlMobRulesPage1Menu container, Inventory inventory, Component text) {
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
		// The call order fixes the layering: m_280273_, then the superclass pass, then m_280072_,
		// and finally the hover text below, so the hover text is drawn over everything else.
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so the band covers f_97735_-35 to f_97735_-13 across and
		// f_97736_+50 to +72 down, enclosing the 22-pixel player button at x-35, y+50. For
		// example, a mouse at x-20, y+60 passes only this test and draws the player-category
		// string at the cursor. The gap from +73 to +99, where the mob-rules icon sits, has no
		// check.
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 49
				&& mouseY < this.f_97736_ + 73)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// The block, technical and item bands start 25 pixels apart (99, 124, 149), matching the
		// button offsets 100, 125 and 150 set in m_7856_; changing one side without the other
		// misplaces the text.
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 99
				&& mouseY < this.f_97736_ + 123)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(GRReturnBlockGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 124
				&& mouseY < this.f_97736_ + 148)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(GRReturnTechnicalGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 149
				&& mouseY < this.f_97736_ + 173)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and switches on default blending so the images'
		// transparency is kept; blending is switched off again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Every call passes the image's own width and height twice, with a source offset of 0,0,
		// so each texture is drawn whole at its stated size.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"),
				this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"),
				this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		// The 26-pixel selector frame at y+73 encloses the 22-pixel mob-rules icon drawn 2 pixels
		// inside it at x-35, y+75, marking this category as the current one.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"),
				this.f_97735_ - 37, this.f_97736_ + 73, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"),
				this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		// The left arrow is a plain image, not a button, so nothing happens when it is clicked;
		// only the right arrow at x+186 is clickable.
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"),
				this.f_97735_ + 117, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_1-2.png"),
				this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_mob_rules.png"),
				this.f_97735_ - 35, this.f_97736_ + 75, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_mob_gamerules.png"),
				this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		// The six false icons sit at y+44 and then every 23 pixels (67, 90, 113, 136, 159), one
		// pixel below the toggle rows at 43, 66, 89 and so on. They must be drawn before the true
		// overlays below, which cover them at exactly the same spot.
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186,
				this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186,
				this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186,
				this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186,
				this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186,
				this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186,
				this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		// Each procedure is called with the menu's world on every background pass, so the icons
		// follow whatever that world reports at the moment of drawing.
		if (GRReturnMobGriefProcedure.execute(world))
			guiGraphics.m_280163_(
					new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnMobLootProcedure.execute(world))
			guiGraphics.m_280163_(
					new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		if (GRReturnMobSpawnProcedure.execute(world))
			guiGraphics.m_280163_(
					new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		// The overlays are not in row order: trader spawning uses row +136 and patrols row +159,
		// while insomnia comes last but draws on row +113, the phantoms row. Moving a row means
		// changing both its false and its true offset.
		if (GRReturnTraderSpawnProcedure.execute(world))
			guiGraphics.m_280163_(
					new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		if (GRReturnPatrolSpawnProcedure.execute(world))
			guiGraphics.m_280163_(
					new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		if (GRReturnInsomniaProcedure.execute(world))
			guiGraphics.m_280163_(
					new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here: it calls m_6915_ on f_96541_.f_91074_ and returns true, so
		// the superclass never sees that key; every other key falls through to the superclass.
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
	 * The empty body means this screen draws nothing in m_280003_; all text on the page comes from
	 * the textures in the background pass.
	 */
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The superclass runs first, and the buttons below are placed relative to f_97735_ and
		// f_97736_.
		super.m_7856_();
		// Each ImageButton gets a position, a 22 by 22 size, a texture start of 0,0 and a vertical
		// step equal to its height, inside a texture twice as tall (44). The atlas therefore holds
		// two stacked 22-pixel states. This button sits at x-35, y+50, inside the hover band
		// tested in m_88315_.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"),
				22, 44, e -> {
					// The same id is sent to the server and handled here with the local player, so
					// both sides act on id 0. Ids are the only thing that tells the buttons apart,
					// so renumbering one breaks its mapping in handleButtonAction.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(0, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		// Ids follow creation order, not screen order: player 0, technical 1, item 2 and block 7,
		// even though block sits above technical on screen.
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 125, 22, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"),
				22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(1, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"),
				22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(2, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// This 15 by 16 arrow uses a 16-pixel step in a 32-pixel-tall texture. It sits at x+186,
		// right where the page indicator drawn from x+132 (54 wide) ends.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"),
				15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(3, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		// The bottom row sits at y+190, just below the center panel, which runs from y+34 to
		// y+189. In code order it is wiki (id 4, 44 wide at x-10), restore (id 5, 95 wide at
		// x+121) and mod page (id 6, 73 wide at x+41).
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_wiki.png"),
				44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(4, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20, new ResourceLocation(
				"rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(5, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20, new ResourceLocation(
				"rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(6, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"),
				22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(7, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		// Each toggle row is 208 by 22 at x-1, placed 23 pixels below the previous one starting at
		// y+43. It reaches x+207, so it overlaps the state icon drawn at x+186 to x+206, and a
		// click on the icon also presses the row.
		imagebutton_button_mob_griefing = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_griefing.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(8, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_griefing", imagebutton_button_mob_griefing);
		this.m_142416_(imagebutton_button_mob_griefing);
		imagebutton_button_mob_loot = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_loot.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(9, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_loot", imagebutton_button_mob_loot);
		this.m_142416_(imagebutton_button_mob_loot);
		imagebutton_button_enable_mob_spawning = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_enable_mob_spawning.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(10, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_mob_spawning", imagebutton_button_enable_mob_spawning);
		this.m_142416_(imagebutton_button_enable_mob_spawning);
		// The phantoms row at y+112 gets id 11; its state icon at y+113 comes from
		// GRReturnInsomniaProcedure.
		imagebutton_button_enable_phantoms = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_enable_phantoms.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(11, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_phantoms", imagebutton_button_enable_phantoms);
		this.m_142416_(imagebutton_button_enable_phantoms);
		imagebutton_button_enable_wandering_traders = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0,
				0, 22, new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_enable_wandering_traders.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(12, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_wandering_traders", imagebutton_button_enable_wandering_traders);
		this.m_142416_(imagebutton_button_enable_wandering_traders);
		// This is the last button, id 13. Ids 8 to 13 are the six rule rows from top to bottom:
		// griefing, loot, mob spawning, phantoms, wandering traders and patrols.
		imagebutton_button_enable_patrols = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 208, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_enable_patrols.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage1ButtonMessage(13, x, y, z));
					RuleControlMobRulesPage1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_patrols", imagebutton_button_enable_patrols);
		this.m_142416_(imagebutton_button_enable_patrols);
	}
}
