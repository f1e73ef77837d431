/*
 * Client-side container screen for the first item-rules page: it paints fixed panel textures
 * around an origin taken from the inherited fields f_97735_ and f_97736_, shows true or false
 * icons for two world rules and registers nine image buttons. Every button click sends a
 * RuleControItemRulesPage1ButtonMessage carrying a numeric id and the menu's x, y, z to the
 * server, and also runs the same handleButtonAction locally with the client's entity. Rule states
 * are read from the procedure classes each time the background override runs, so the screen keeps
 * no cached rule state. Each button is also published into the static guistate map shared with the
 * menu.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControItemRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnManualItemDropProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnNaturalItemDespawnProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControItemRulesPage1Screen extends AbstractContainerScreen<RuleControItemRulesPage1Menu> {
	/**
	 * Same static map object as the menu's guistate, so entries put here by m_7856_ are visible
	 * through the menu class; keys are "button:" plus the field name, and a later screen
	 * overwrites the earlier screen's entries.
	 */
	private final static HashMap<String, Object> guistate = RuleControItemRulesPage1Menu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; this class only forwards them unchanged in every
	 * button message and every local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_drop_items;
	ImageButton imagebutton_button_natural_item_despawn;

	public RuleControItemRulesPage1Screen(RuleControItemRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// World, coordinates and entity all come from the menu rather than from the inventory
		// argument; f_97726_ and f_97727_ then get the constants 205 and 240.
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
		// Hover bands sit beside the side-column buttons; for example, with f_97735_ = 100 and
		// f_97736_ = 50, the first band is x 65..87 and y 100..122, covering the player button
		// drawn at x 65 and y 100, 22 pixels square.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 49
				&& mouseY < f_97736_ + 73)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		// Each following band is 25 pixels lower (mob at +75, block at +100, technical at +125),
		// matching the buttons' y positions rather than their message ids.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 74
				&& mouseY < f_97736_ + 98)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnMobGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 99
				&& mouseY < f_97736_ + 123)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnBlockGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 124
				&& mouseY < f_97736_ + 148)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnTechnicalGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Colour is reset to opaque white and blending is turned on before any texture is drawn,
		// so translucent parts of the panels composite over what lies beneath; blending is turned
		// off again at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ - 46,
				this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ - 10,
				this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		// The 26x26 selector at (-37, 148) frames the 22x22 item-rules icon two pixels inside it
		// at (-35, 150), continuing the 25-pixel column of category buttons with a static image
		// instead of a button.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.f_97735_ - 37,
				this.f_97736_ + 148, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ - 5,
				this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"),
				this.f_97735_ + 117, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_item_rules.png"), this.f_97735_ - 35,
				this.f_97736_ + 150, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_item_gamerules.png"), this.f_97735_ + 3,
				this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"),
				this.f_97735_ + 186, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_1-1.png"), this.f_97735_ + 132,
				this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		// Both rule rows first get the false icon; when a procedure below returns true, the true
		// icon is drawn at the same spot on top of it, so this draw order matters. The y offsets
		// 44 and 67 are one pixel below the row buttons at 43 and 66.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"),
				this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"),
				this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		if (GRReturnManualItemDropProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnNaturalItemDespawnProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the player's open container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps the key from reaching the base handler; every other key is
			// passed on unchanged.
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * The empty body replaces the base implementation, so nothing is drawn in this step.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Side-column buttons are 22x22 at x = f_97735_ - 35; their atlas is 22 by 44 with a y
		// offset of 22, so it holds two stacked 22-pixel images. The player button uses id 0.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
					// The server receives the id with x, y, z while the same handleButtonAction
					// runs here with the local entity, so the action executes on both sides; each
					// id must select the matching branch in both places.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(0, x, y, z));
					RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		// Bottom-row buttons sit at y + 190, 20 high with 40-pixel atlases: wiki at -10 (44 wide,
		// id 1), mod page at +41 (73 wide, id 3), restore at +121 (95 wide, id 2). Ids follow
		// creation order, not left-to-right position.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(1, x, y, z));
					RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(2, x, y, z));
					RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(3, x, y, z));
					RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// Block is created before mob and takes id 4 although its button at +100 lies below mob at
		// +75, which has id 5; technical at +125 has id 6.
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(4, x, y, z));
					RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(5, x, y, z));
					RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 125, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(6, x, y, z));
					RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		// The two row buttons are 208 wide from f_97735_ - 1 and span the rows whose state icons
		// are drawn at x + 186; drop items (id 7) is at +43 and natural despawn (id 8) at +66, 23
		// pixels apart.
		imagebutton_button_drop_items = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_drop_items.png"), 208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(7, x, y, z));
					RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_drop_items", imagebutton_button_drop_items);
		this.m_142416_(imagebutton_button_drop_items);
		imagebutton_button_natural_item_despawn = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_natural_item_despawn.png"), 208, 44,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(8, x, y, z));
					RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		// Each of the nine buttons follows the same pattern of guistate put followed by m_142416_,
		// so a new button needs its own unused id, its own map key and its own registration call.
		guistate.put("button:imagebutton_button_natural_item_despawn", imagebutton_button_natural_item_despawn);
		this.m_142416_(imagebutton_button_natural_item_despawn);
	}
}
