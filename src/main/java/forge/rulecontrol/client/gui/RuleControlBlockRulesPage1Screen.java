/*
 * Draws one page of a game-rule settings screen for block rules. It shows five on/off rows whose
 * icons are re-read from procedures every frame, a text box for snow accumulation height, and
 * fifteen image buttons. Every button sends a RuleControlBlockRulesPage1ButtonMessage holding its
 * index and the menu's x, y, z to the server, then runs handleButtonAction on the client with the
 * same values. All widgets are built in m_7856_ and also stored in the menu's static guistate map,
 * and the render, key and tick overrides use the text box, so they depend on m_7856_ having run
 * first.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlBlockRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnCropGrowthProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTileDropsProcedure;
import forge.rulecontrol.procedures.GRReturnTrampleFarmlandProcedure;
import forge.rulecontrol.procedures.RCReturnDoVinesSpreadProcedure;
import forge.rulecontrol.procedures.RCReturnSaplingGrowthProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage1Menu;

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
 * World, position and player come from the menu at construction, while every widget is created
 * again on each m_7856_ call and kept both in a field and in guistate.
 */
public class RuleControlBlockRulesPage1Screen extends AbstractContainerScreen<RuleControlBlockRulesPage1Menu> {
	/**
	 * Refers to the menu's static map, so all instances of this screen and the menu share one map,
	 * and each m_7856_ call overwrites the entries left by the last one under the same keys.
	 */
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesPage1Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and never changed here; sent unchanged with every button message and
	 * passed to handleButtonAction.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned only in m_7856_, so it is null until then, and m_88315_, m_7933_ and m_181908_
	 * would throw a NullPointerException if run earlier.
	 */
	EditBox GameRuleSnowAccumulationHeight;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_enable_block_drops;
	ImageButton imagebutton_button_trample_farmland;
	ImageButton imagebutton_button_natural_crop_growth;
	ImageButton imagebutton_button_sapling_growth;
	ImageButton imagebutton_button_do_vines_spread;
	ImageButton imagebutton_button_snow_accumulation_height;
	ImageButton imagebutton_button_insert;

	public RuleControlBlockRulesPage1Screen(RuleControlBlockRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the two size fields to 205 and 240; several textures are drawn at negative offsets,
		// such as the side panel at f_97735_ - 46, so the drawing extends left of that offset.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		// The text box is drawn here on its own after super, so it appears above whatever super
		// draws, and m_280072_ runs last.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		GameRuleSnowAccumulationHeight.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The comparisons are strict, so this region covers x from -35 to -13 and y from 50 to 72
		// relative to the offsets, which is the 22-pixel player button at (-35, 50) plus one row
		// below it.
		if (mouseX > this.f_97735_ + -36 && mouseX < this.f_97735_ + -12 && mouseY > this.f_97736_ + 49 && mouseY < this.f_97736_ + 73)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.f_97735_ + -36 && mouseX < this.f_97735_ + -12 && mouseY > this.f_97736_ + 74 && mouseY < this.f_97736_ + 98)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnMobGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// No region covers y 99 to 123, where the block-rules icon of this page sits without a
		// button, so nothing is shown when hovering there.
		if (mouseX > this.f_97735_ + -36 && mouseX < this.f_97735_ + -12 && mouseY > this.f_97736_ + 124 && mouseY < this.f_97736_ + 148)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnTechnicalGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.f_97735_ + -36 && mouseX < this.f_97735_ + -12 && mouseY > this.f_97736_ + 149 && mouseY < this.f_97736_ + 173)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the colour to opaque white and turns on default blending before any texture is
		// drawn; blending is turned off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each call draws a whole texture at its own size: u and v are 0, and the drawn size
		// equals the texture size, here 36 by 144.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ + -46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ + -10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		// The selector frame and the block-rules icon at (-35, 100) mark this page in the side
		// column; they are plain images, not buttons.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.f_97735_ + -37, this.f_97736_ + 98, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ + -5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		// The left arrow is always drawn with its off texture and has no button, so only the right
		// arrow can be clicked.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"), this.f_97735_ + 117, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_block_game_rules.png"), this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_block_rules.png"), this.f_97735_ + -35, this.f_97736_ + 100, 0, 0, 22, 22, 22, 22);
		// The false icon is drawn first in all five rows, at y 44, 67, 90, 113 and 136, in
		// 23-pixel steps one pixel below each toggle button. A true icon drawn later at the same
		// spot covers it, so the false icons must stay before the checks.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		// Each procedure gets the menu's world and is called on every frame, so an icon follows a
		// rule change without the screen being reopened.
		if (GRReturnTileDropsProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnTrampleFarmlandProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		if (GRReturnCropGrowthProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		if (RCReturnSaplingGrowthProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		if (RCReturnDoVinesSpreadProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_1-3.png"), this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is checked before the text box: it calls m_6915_ on f_91074_ of f_96541_
		// and returns true, so a focused box never receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While m_93696_ is true, every other key goes only to the box, and its result is returned
		// without calling super.
		if (GameRuleSnowAccumulationHeight.m_93696_())
			return GameRuleSnowAccumulationHeight.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Calls m_94120_ on the box once per call, after super has run.
		GameRuleSnowAccumulationHeight.m_94120_();
	}

	/**
	 * The empty body means nothing from the base method is drawn at this step.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// super runs before any widget is built, and the offsets it leaves are used for every
		// position below.
		super.m_7856_();
		// The box sits at (140, 160) and is 43 by 18, between the snow-height label button ending
		// at x 137 and the insert button starting at x 185.
		GameRuleSnowAccumulationHeight = new EditBox(this.f_96547_, this.f_97735_ + 140, this.f_97736_ + 160, 43, 18, Component.m_237115_("gui.rule_control.rule_control_block_rules_page_1.GameRuleSnowAccumulationHeight")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.rule_control.rule_control_block_rules_page_1.GameRuleSnowAccumulationHeight").getString());
				else
					this.m_94167_(null);
			}

			@Override
			public void m_94192_(int cursor) {
				super.m_94192_(cursor);
				if (m_94155_().isEmpty())
					this.m_94167_(Component.m_237115_("gui.rule_control.rule_control_block_rules_page_1.GameRuleSnowAccumulationHeight").getString());
				else
					this.m_94167_(null);
			}
		};
		// Set once here because the box starts empty and neither override has run yet.
		GameRuleSnowAccumulationHeight.m_94167_(Component.m_237115_("gui.rule_control.rule_control_block_rules_page_1.GameRuleSnowAccumulationHeight").getString());
		GameRuleSnowAccumulationHeight.m_94199_(32767);
		// The box is stored under a key starting with text:, and each button under a key starting
		// with button: followed by its field name.
		guistate.put("text:GameRuleSnowAccumulationHeight", GameRuleSnowAccumulationHeight);
		this.m_7787_(GameRuleSnowAccumulationHeight);
		// The button is 22 by 22 and its texture is 22 by 44, so it holds two 22-pixel images
		// stacked one above the other. The 22 passed before the texture is the vertical step
		// between them.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 50, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
			// The first argument is the only value that differs from button to button. Indices 0
			// to 3 are the categories, 4 the right arrow, 5 to 7 the bottom row, 8 to 12 the
			// toggle rows, 13 the snow label and 14 insert; renumbering one changes what both
			// calls receive.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(0, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 75, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(1, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 125, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(2, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 150, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(3, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// Same two-image layout at a smaller size: 15 by 16 with a step of 16 over a 15 by 32
		// texture.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(4, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		// The bottom row at y 190 runs wiki from -10 (44 wide), mod page from 41 (73 wide) and
		// restore from 121 (95 wide). Restore ends at 216, the same edge as the centre panel (-10
		// + 226).
		imagebutton_button_wiki = new ImageButton(this.f_97735_ + -10, this.f_97736_ + 190, 44, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(5, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(6, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(7, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// The toggle rows are 208 wide, from x -1 to 206, so each contains its state icon at x 186
		// to 205. Their tops at 43, 66, 89, 112 and 135 keep the 23-pixel spacing of the icons.
		imagebutton_button_enable_block_drops = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 43, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_block_drops.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(8, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_block_drops", imagebutton_button_enable_block_drops);
		this.m_142416_(imagebutton_button_enable_block_drops);
		imagebutton_button_trample_farmland = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 66, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_trample_farmland.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(9, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_trample_farmland", imagebutton_button_trample_farmland);
		this.m_142416_(imagebutton_button_trample_farmland);
		imagebutton_button_natural_crop_growth = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 89, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_natural_crop_growth.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(10, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_button_natural_crop_growth", imagebutton_button_natural_crop_growth);
		this.m_142416_(imagebutton_button_natural_crop_growth);
		imagebutton_button_sapling_growth = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 112, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_sapling_growth.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(11, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_button_sapling_growth", imagebutton_button_sapling_growth);
		this.m_142416_(imagebutton_button_sapling_growth);
		imagebutton_button_do_vines_spread = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 135, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_do_vines_spread.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(12, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_button_do_vines_spread", imagebutton_button_do_vines_spread);
		this.m_142416_(imagebutton_button_do_vines_spread);
		// The label button is 139 wide, ending at x 137, just left of the text box at 140.
		imagebutton_button_snow_accumulation_height = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 158, 139, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_snow_accumulation_height.png"), 139, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(13, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_button_snow_accumulation_height", imagebutton_button_snow_accumulation_height);
		this.m_142416_(imagebutton_button_snow_accumulation_height);
		// Like the others, this message carries only the index and position; no text from the box
		// is added to it here.
		imagebutton_button_insert = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 158, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_insert.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage1ButtonMessage(14, x, y, z));
			RuleControlBlockRulesPage1ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.m_142416_(imagebutton_button_insert);
	}
}
