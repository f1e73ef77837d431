/*
 * Client screen that draws a panel of rule toggles and their current on/off state and turns clicks
 * into numbered button actions. Each redraw lays textures in order, then asks one procedure per
 * rule for that rule's value in the world and covers the false icon with a true icon where needed.
 * Fifteen image buttons are created in m_7856_, and each press sends a
 * RuleControlPlayerRulesPage2ButtonMessage with its id and the menu's x, y, z to the server, then
 * calls RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction locally with the same values.
 * The world, coordinates and player come from the menu at construction, and every drawn element or
 * button is placed as an offset from f_97735_ and f_97736_.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlPlayerRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnDrownDmgProcedure;
import forge.rulecontrol.procedures.GRReturnFallDmgProcedure;
import forge.rulecontrol.procedures.GRReturnFireDmgProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnLimitedCraftingProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnNoHungerProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.RCReturnFreezeDamageProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlPlayerRulesPage2Screen extends AbstractContainerScreen<RuleControlPlayerRulesPage2Menu> {
	/**
	 * This is the menu class's static map object itself, not a copy; m_7856_ stores each button
	 * under "button:" plus its field name, so code reading the menu's guistate by those keys finds
	 * this screen's buttons.
	 */
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesPage2Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged in every button message and every local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Reassigned on each m_7856_ call; the fifteen buttons get ids 0 to 14 in the order they are
	 * created there.
	 */
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_limit_crafting;
	ImageButton imagebutton_button_disable_hunger;
	ImageButton imagebutton_button_enable_drowning_damage;
	ImageButton imagebutton_button_enable_falling_damage;
	ImageButton imagebutton_button_enable_fire_damage;
	ImageButton imagebutton_button_enable_freeze_damage;

	public RuleControlPlayerRulesPage2Screen(RuleControlPlayerRulesPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The side panel and category buttons use negative x offsets from f_97735_ (down to -46),
		// so they sit left of that origin.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltips below are drawn after these three calls, so they appear over whatever those
		// calls draw.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Category tooltips for the side panel buttons
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 74 && mouseY < this.f_97736_ + 98)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnMobGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// Hover bands span f_97735_ - 35 to -13 and, relative to f_97736_, 75-97, 100-122, 125-147
		// and 150-172; each covers its 22-pixel button plus one row below, and the bands never
		// overlap, so at most one tooltip shows per frame. For example, mouseY = f_97736_ + 97
		// still shows the mob tooltip, while +98 and +99 show none.
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 99 && mouseY < this.f_97736_ + 123)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnBlockGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 124 && mouseY < this.f_97736_ + 148)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnTechnicalGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 149 && mouseY < this.f_97736_ + 173)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// White, opaque shader colour and default blending are set before any texture is drawn so
		// transparent areas of the PNGs blend with what lies behind; blending is switched off
		// again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Later textures cover earlier ones, so the order of these calls matters. Each call draws
		// a whole texture at its own size: u and v are 0, and the drawn width and height equal the
		// texture width and height.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_player_rules.png"), this.f_97735_ - 35, this.f_97736_ + 50, 0, 0, 22, 22, 22, 22);
		// Drawn after the player rules icon, 2 pixels up and left of it and 26 wide against 22, so
		// it frames that icon with a 2-pixel border on every side; that icon is only an image, and
		// no button is made for it in m_7856_.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.f_97735_ - 37, this.f_97736_ + 48, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_player_gamerules.png"), this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		// Covers f_97735_ + 132 to +185, exactly between the left arrow (+117 to +131) and the
		// right arrow (+186 to +200) created in m_7856_.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_2-3.png"), this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		// Six rows 23 pixels apart (44, 67, 90, 113, 136, 159), each one pixel below the top of
		// its 208-wide rule button and inside that button's right end; the false icon is drawn in
		// every row first.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		// Draw the "true" icon over the "false" one for each enabled rule
		if (GRReturnLimitedCraftingProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		// Each procedure is asked with world every time this method runs, so the icons follow the
		// current rule values without the screen keeping them; the six checks run in the same
		// top-to-bottom order as the rows.
		if (GRReturnNoHungerProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		if (GRReturnDrownDmgProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		if (GRReturnFallDmgProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		if (GRReturnFireDmgProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		if (RCReturnFreezeDamageProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		// Restores the blend state so drawing done after this method is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps the superclass from also handling key 256; every other key is
			// passed to the superclass unchanged.
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	public void m_7856_() {
		// The superclass version runs before any button is built; every button position below
		// reads f_97735_ and f_97736_ as they are at this moment.
		super.m_7856_();
		// After the position and the 22 by 22 size come texture offset 0, 0 and a second-image
		// offset of 22, then a 22 by 44 texture, so the atlas holds two stacked 22-pixel images.
		// The other buttons repeat this pattern with their own heights: 16 for the arrows and 20
		// for the footer buttons.
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
					// Sends id 0 with x, y, z to the server, then the next line calls the same
					// handler locally with the client player; each button repeats this pair with
					// its own id, so ids must match what handleButtonAction expects.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(0, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Every m_7856_ call writes under the same key, replacing any button stored there earlier.
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		// Category buttons are 25 pixels apart (75, 100, 125, 150), leaving a 3-pixel gap below
		// each 22-pixel button.
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(1, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 125, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(2, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(3, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// Both arrows are 15 by 16 with a 32-high atlas; the right arrow sends id 4 and the left
		// arrow id 5.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(4, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(5, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// Footer row at f_97736_ + 190: this button spans -10 to +33, the mod page button +41 to
		// +113 and the restore button +121 to +215; the restore button gets id 7 and the mod page
		// button id 8, although the mod page button sits between the other two.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(6, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(7, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(8, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// Six 208-wide rows from f_97735_ - 1 to +206, starting at f_97736_ + 43 and 23 pixels
		// apart, one pixel of gap below each 22-pixel row; ids 9 to 14 follow the same order as
		// the state icons drawn in m_7286_.
		imagebutton_button_limit_crafting = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_limit_crafting.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(9, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_limit_crafting", imagebutton_button_limit_crafting);
		this.m_142416_(imagebutton_button_limit_crafting);
		imagebutton_button_disable_hunger = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_disable_hunger.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(10, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_disable_hunger", imagebutton_button_disable_hunger);
		this.m_142416_(imagebutton_button_disable_hunger);
		imagebutton_button_enable_drowning_damage = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_drowning_damage.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(11, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_drowning_damage", imagebutton_button_enable_drowning_damage);
		this.m_142416_(imagebutton_button_enable_drowning_damage);
		imagebutton_button_enable_falling_damage = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_falling_damage.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(12, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_falling_damage", imagebutton_button_enable_falling_damage);
		this.m_142416_(imagebutton_button_enable_falling_damage);
		imagebutton_button_enable_fire_damage = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_fire_damage.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(13, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_fire_damage", imagebutton_button_enable_fire_damage);
		this.m_142416_(imagebutton_button_enable_fire_damage);
		// This last row ends at f_97736_ + 179, above the footer buttons at +190.
		imagebutton_button_enable_freeze_damage = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_freeze_damage.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(14, x, y, z));
					RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_freeze_damage", imagebutton_button_enable_freeze_damage);
		this.m_142416_(imagebutton_button_enable_freeze_damage);
	}
}
