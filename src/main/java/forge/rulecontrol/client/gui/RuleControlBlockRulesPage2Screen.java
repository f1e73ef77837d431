/*
 * Shows one page of block-related rule toggles for the menu's world and turns each click into a
 * numbered button message. Every frame the background is drawn first: fixed panels, then a "false"
 * icon in six rows, with a "true" icon laid over any row whose procedure returns true for `world`.
 * Hovering over one of four side-panel areas draws that category's name, taken from a procedure,
 * as a tooltip. `m_7856_` builds fifteen image buttons. Each sends its index and the menu's x, y,
 * z to the server and also runs `handleButtonAction` locally with the same values, then stores
 * itself in the shared static `guistate` map.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlBlockRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnCmdBlockOutputProcedure;
import forge.rulecontrol.procedures.GRReturnCmdBlocksEnabledProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnNoTntProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTntExplodesProcedure;
import forge.rulecontrol.procedures.RCReturnLavaSourceConversionProcedure;
import forge.rulecontrol.procedures.RCReturnWaterSourceConversionProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlBlockRulesPage2Screen extends AbstractContainerScreen<RuleControlBlockRulesPage2Menu> {
	/**
	 * This map is static and comes from the menu class, so every open instance writes the same
	 * `"button:"` keys. A later `m_7856_` replaces the entries left by an earlier one.
	 */
	private final static HashMap<String, Object> guistate = RuleControlBlockRulesPage2Menu.guistate;
	private final Level world;
	/**
	 * These are copied once from the menu and sent unchanged with every button message, so the
	 * message handler sees the menu's coordinates, not the player's position.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_sensitive_tnt;
	ImageButton imagebutton_button_enable_command_blocks;
	ImageButton imagebutton_button_command_block_messages;
	ImageButton imagebutton_button_water_source_conversion;
	ImageButton imagebutton_button_lava_source_conversion;
	ImageButton imagebutton_button_extinguish_primed_tnt;
	ImageButton imagebutton_button_navigate_right;

	/**
	 * The world, coordinates and entity are read from the container here, so the container must
	 * already hold them. All layout below is measured from `f_97735_` and `f_97736_`, not from the
	 * 205 and 240 set here.
	 */
	public RuleControlBlockRulesPage2Screen(RuleControlBlockRulesPage2Menu container, Inventory inventory, Component component) {
		super(container, inventory, component);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	/**
	 * Draws in a fixed order: `m_280273_`, then the superclass, then `m_280072_`, then the hover
	 * text, so the tooltip lands on top. The bounds are strict, so with `f_97735_` = 100 only
	 * mouseX 65 to 87 qualifies.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The y bands 50–72, 75–97, 125–147 and 150–172 match the four side buttons placed at +50,
		// +75, +125 and +150. The gap at 99–123 covers the highlighted block-rules slot, which
		// gets no tooltip.
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 49 && mouseY < this.f_97736_ + 73)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 74 && mouseY < this.f_97736_ + 98)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnMobGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 124 && mouseY < this.f_97736_ + 148)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnTechnicalGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 149 && mouseY < this.f_97736_ + 173)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	/**
	 * Shader colour is reset to opaque white and blending is enabled before any texture is drawn,
	 * and blending is turned off again at the end. Each width and height matches its texture-size
	 * arguments, so every image is drawn whole at 1:1.
	 */
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		// The selector frame (26×26 at −37, +98) sits one pixel outside the 22×22 block-rules
		// image drawn at −35, +100, and marks this category as the current one.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.f_97735_ - 37, this.f_97736_ + 98, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_block_game_rules.png"), this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_block_rules.png"), this.f_97735_ - 35, this.f_97736_ + 100, 0, 0, 22, 22, 22, 22);
		// The page indicator runs from +132 to +186, exactly between the left arrow ending at +132
		// and the right arrow starting at +186.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_2-3.png"), this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		// All six rows first get the "false" icon at y +44, +67, +90, +113, +136 and +159, 23
		// pixels apart. Drawing "true" at the same spot afterwards covers it, so the final image
		// depends on this order.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		// Each procedure is queried against `world` on every frame. Row order from the top is:
		// `NoTnt`, `TntExplodes`, water conversion, lava conversion, command blocks enabled,
		// command block output.
		if (GRReturnNoTntProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnTntExplodesProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		if (RCReturnWaterSourceConversionProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		if (RCReturnLavaSourceConversionProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		if (GRReturnCmdBlocksEnabledProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		if (GRReturnCmdBlockOutputProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		// Blending is turned off here so it does not leak into whatever draws after this
		// background.
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is handled here by calling `f_96541_.f_91074_.m_6915_()` and returning true, so
	 * the superclass never receives it. Every other key goes to the superclass unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Only delegates to the superclass; it adds no per-tick work.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * The empty body replaces the inherited `m_280003_`, so this screen draws nothing in that
	 * step.
	 */
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * The superclass runs first, then every button reads `f_97735_` and `f_97736_` at this moment,
	 * so positions follow the origin in effect when this method runs.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each atlas is twice the button height: 22 wide by 44 tall here, with a y offset of 22 to
		// select the lower frame. A new button must keep that texture height equal to twice its
		// drawn height.
		this.imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
			// The index is the only thing that tells buttons apart in the message. The server call
			// and the local `handleButtonAction` call must use the same number, and that number
			// must match what the handler expects for this button.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(0, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is `"button:"` followed by the field name. Renaming a field without updating its
		// key breaks lookups by that key.
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		this.imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(1, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		this.imagebutton_button_technical_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 125, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(2, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		this.imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(3, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The bottom row sits at y +190: wiki spans −10 to +34, mod page +41 to +114 and restore
		// +121 to +216, leaving gaps of 7 pixels.
		this.imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(4, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		this.imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(5, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		this.imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(6, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// The left arrow is 15×16 with a 32-pixel-tall atlas, so it follows the same two-frame
		// rule as the other buttons.
		this.imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(7, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// Indexes follow creation order, not screen order. From the top, the row buttons are 13,
		// 8, 11, 12, 9 and 10. Sensitive TNT at +66 is the second row, over the `TntExplodes` icon
		// at +67.
		this.imagebutton_button_sensitive_tnt = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_sensitive_tnt.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(8, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_sensitive_tnt", imagebutton_button_sensitive_tnt);
		this.m_142416_(imagebutton_button_sensitive_tnt);
		// Every row button spans 208 pixels from −1 to +207, and each starts one pixel above its
		// icon. The icon at +186 to +206 therefore lies inside the button, and clicking the icon
		// triggers this button.
		this.imagebutton_button_enable_command_blocks = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_command_blocks.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(9, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_command_blocks", imagebutton_button_enable_command_blocks);
		this.m_142416_(imagebutton_button_enable_command_blocks);
		// The command-block-messages row at +158 sits over the `GRReturnCmdBlockOutputProcedure`
		// icon at +159.
		this.imagebutton_button_command_block_messages = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_command_block_messages.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(10, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_button_command_block_messages", imagebutton_button_command_block_messages);
		this.m_142416_(imagebutton_button_command_block_messages);
		// Water conversion at +89 is the third row, index 11, over the
		// `RCReturnWaterSourceConversionProcedure` icon.
		this.imagebutton_button_water_source_conversion = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_water_source_conversion.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(11, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_button_water_source_conversion", imagebutton_button_water_source_conversion);
		this.m_142416_(imagebutton_button_water_source_conversion);
		// Lava conversion at +112 is the fourth row, index 12, over the
		// `RCReturnLavaSourceConversionProcedure` icon.
		this.imagebutton_button_lava_source_conversion = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_lava_source_conversion.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(12, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_button_lava_source_conversion", imagebutton_button_lava_source_conversion);
		this.m_142416_(imagebutton_button_lava_source_conversion);
		// Although created last among the rows, this is the top row at +43, index 13, over the
		// `GRReturnNoTntProcedure` icon at +44.
		this.imagebutton_button_extinguish_primed_tnt = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_extinguish_primed_tnt.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(13, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_button_extinguish_primed_tnt", imagebutton_button_extinguish_primed_tnt);
		this.m_142416_(imagebutton_button_extinguish_primed_tnt);
		// The right arrow takes the last index, 14, at +186 next to the page indicator, the mirror
		// of the left arrow at +117.
		this.imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlBlockRulesPage2ButtonMessage(14, x, y, z));
			RuleControlBlockRulesPage2ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
	}

}
