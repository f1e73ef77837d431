/*
 * Draws a rules page for a container menu: background panels, a column of category icons, six rule
 * rows whose true or false icon comes from a boolean query on the world, and fifteen image
 * buttons. Pressing a button sends a RuleControlTechnicalRulesPage3ButtonMessage to the server
 * through RuleControlMod.PACKET_HANDLER, carrying that button's number (0 to 14) and the menu's x,
 * y, z. It then calls RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction on this side
 * with the same arguments. The world, position and player are taken from the menu given to the
 * constructor. The buttons are stored by name in a static map shared with
 * RuleControlTechnicalRulesPage3Menu, and hovering four category icons shows tooltip text returned
 * by a procedure.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesPage3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnChatConversationProcedure;
import forge.rulecontrol.procedures.GRReturnElytraCheckProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnSpecChunksProcedure;
import forge.rulecontrol.procedures.RCReturnBlockExplosionDecayProcedure;
import forge.rulecontrol.procedures.RCReturnGlobalSoundEventsProcedure;
import forge.rulecontrol.procedures.RCReturnMobExplosionDecayProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage3Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlTechnicalRulesPage3Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage3Menu> {

	/**
	 * This is the same map object as the menu's static guistate, so entries put here are visible
	 * through RuleControlTechnicalRulesPage3Menu.guistate and outlive a single screen. Keys are
	 * "button:" followed by the field name.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage3Menu.guistate;
	/**
	 * Copied once from the menu in the constructor. The six toggle-state procedures read world,
	 * and x, y, z and entity go into every button message and every local handler call.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each field holds the button built by the most recent m_7856_ call; running it again replaces
	 * the object rather than reusing it.
	 */
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_allow_chat;
	ImageButton imagebutton_button_global_sound_events;
	ImageButton imagebutton_button_disable_elytra_check;
	ImageButton imagebutton_button_spectators_load_chunks;
	ImageButton imagebutton_button_block_explosion_decay;
	ImageButton imagebutton_button_mob_explosion_decay;

	public RuleControlTechnicalRulesPage3Screen(RuleControlTechnicalRulesPage3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ are fixed at 205 and 240. Drawing and buttons are placed by
		// offsets from f_97735_ and f_97736_, and several reach past that width: the side panel
		// starts at -46 and the restore button ends at 121 + 95 = 216.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	/**
	 * Runs m_280273_, then the superclass pass, then m_280072_, and only then the custom tooltips,
	 * so the tooltips are drawn after everything else in this frame.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so this zone is x from f_97735_ - 35 to - 13 and y from +50 to
		// +72. That covers the 22 by 22 player-rules button at (-35, +50) plus one column on its
		// right. The four zones sit at +50, +75, +100 and +150, and the slot at +125, where this
		// page's own category icon is drawn, has no tooltip.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 49 && mouseY < f_97736_ + 73)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnPlayerGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 74 && mouseY < f_97736_ + 98)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnMobGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 99 && mouseY < f_97736_ + 123)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnBlockGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 149 && mouseY < f_97736_ + 173)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_(GRReturnItemGamerulesCategoryProcedure.execute()), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is set to opaque white and blending is switched on with the default
		// function before any texture is drawn. Blending is switched off again after the last
		// icon.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Later textures draw over earlier ones. The 26-pixel category selector at (-37, +123)
		// lands on the side panel, and the 22-pixel technical-rules icon at (-35, +125) sits
		// inside it, 2 pixels in from each edge.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.f_97735_ - 37, this.f_97736_ + 123, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"), this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_3-4.png"), this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_technical_rules.png"), this.f_97735_ - 35, this.f_97736_ + 125, 0, 0, 22, 22, 22, 22);
		// Every toggle row first gets the false icon at x +186. Rows are 23 pixels apart, from +44
		// to +159, each 1 pixel below the top of its row button. That button spans x -1 to +206,
		// so the 20-pixel icon lies inside it.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		// When a procedure returns true, the true icon is drawn at the same spot over the false
		// one, so the false icon must come first or it would hide the true state. Chat is the row
		// at +44, elytra check +90 and spectator chunks +113.
		if (GRReturnChatConversationProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnElytraCheckProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		if (GRReturnSpecChunksProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		// The same pattern covers the rows at +67 (global sound events), +136 (block explosion
		// decay) and +159 (mob explosion decay). Their false icons follow the first three true
		// checks, but they go to different rows, so nothing already drawn is covered.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		if (RCReturnGlobalSoundEventsProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		if (RCReturnBlockExplosionDecayProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		if (RCReturnMobExplosionDecayProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 is handled here and returns true, so the superclass never receives it. Any other key
	 * goes to the superclass and its result is returned unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == 256) {
			// Calls m_6915_ on the f_91074_ of f_96541_; the true returned right after marks the
			// key as consumed.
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
	 * The body is empty, so the superclass version of this step does not run and the screen adds
	 * nothing here.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * Calls the superclass first, then builds all fifteen buttons from the current f_97735_ and
	 * f_97736_. Positions are fixed when a button is made, so each call builds a new set,
	 * registers it with m_142416_ and stores it in guistate, where put replaces the entry left
	 * under the same key.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The ImageButton arguments are position, a 22 by 22 size, texture start 0, 0, a vertical
		// offset of 22, the atlas, and an atlas size of 22 by 44. The atlas therefore holds two
		// stacked 22-pixel images, and the offset selects the lower one for the hovered state.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
			// The message is sent first, then handleButtonAction runs here with the same id 0 and
			// position. Both sides act on the id alone, so moving a button on screen does not
			// change what it triggers.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(0, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(1, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The bottom row at +190 uses height 20 with an offset of 20 into a 40-high atlas. Wiki
		// spans -10 to +34, mod page +41 to +114 and restore +121 to +216, leaving 7-pixel gaps
		// between them.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(2, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(3, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(4, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// Ids follow creation order, not screen order, so block rules at +100 gets id 5 while mob
		// rules at +75, created next, gets id 6.
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(5, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(6, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		// The page arrows sit at +117 and +186, each 15 by 16, on either side of the 54-pixel page
		// indicator at +132. Since 117 + 15 = 132 and 132 + 54 = 186, the three pieces meet edge
		// to edge.
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(7, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(8, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		// Buttons 9 to 14 each cover a whole rule row: 208 by 22 from x -1, at y +43, +66, +89,
		// +112, +135 and +158, 23 pixels apart. Each one encloses the state icon drawn 1 pixel
		// lower for the same rule, so a click anywhere on the row, icon included, sends that row's
		// id.
		imagebutton_button_allow_chat = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_allow_chat.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(9, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_allow_chat", imagebutton_button_allow_chat);
		this.m_142416_(imagebutton_button_allow_chat);
		imagebutton_button_global_sound_events = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_global_sound_events.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(10, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_button_global_sound_events", imagebutton_button_global_sound_events);
		this.m_142416_(imagebutton_button_global_sound_events);
		imagebutton_button_disable_elytra_check = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_disable_elytra_check.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(11, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_button_disable_elytra_check", imagebutton_button_disable_elytra_check);
		this.m_142416_(imagebutton_button_disable_elytra_check);
		imagebutton_button_spectators_load_chunks = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_spectators_load_chunks.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(12, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_button_spectators_load_chunks", imagebutton_button_spectators_load_chunks);
		this.m_142416_(imagebutton_button_spectators_load_chunks);
		imagebutton_button_block_explosion_decay = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_explosion_decay.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(13, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_button_block_explosion_decay", imagebutton_button_block_explosion_decay);
		this.m_142416_(imagebutton_button_block_explosion_decay);
		imagebutton_button_mob_explosion_decay = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_explosion_decay.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage3ButtonMessage(14, x, y, z));
			RuleControlTechnicalRulesPage3ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		// The last button, id 14, is the mob explosion decay row at +158. Its state icon is the
		// one at +159, which depends on RCReturnMobExplosionDecayProcedure.
		guistate.put("button:imagebutton_button_mob_explosion_decay", imagebutton_button_mob_explosion_decay);
		this.m_142416_(imagebutton_button_mob_explosion_decay);
	}
}
