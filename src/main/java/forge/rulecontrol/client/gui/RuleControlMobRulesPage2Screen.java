/*
 * Client-side screen for the second page of mob gamerules, tied to RuleControlMobRulesPage2Menu,
 * from which it copies the world, block coordinates and player when it is built. It draws layered
 * panel textures. For each of five mob rules it draws a false icon, which a true icon covers
 * whenever the matching GRReturn procedure reports the rule set for the current world. Thirteen
 * image buttons are created in m_7856_; each is stored in the menu's shared guistate map and, when
 * pressed, sends a RuleControlMobRulesPage2ButtonMessage with its index and the coordinates to the
 * server, then runs the same handler locally. Hovering rectangles left of the panel shows tooltip
 * text from the category procedures, and every position is an offset from f_97735_ and f_97736_.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlMobRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnDoWardenSpawningProcedure;
import forge.rulecontrol.procedures.GRReturnForgiveDeadPlayersProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnSlowBabyZombieProcedure;
import forge.rulecontrol.procedures.GRReturnTamingProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnUniversalAngerProcedure;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlMobRulesPage2Screen extends AbstractContainerScreen<RuleControlMobRulesPage2Menu> {
	/**
	 * Static reference to the menu's map, so this screen and the menu share one map; each button
	 * entry written in m_7856_ replaces any earlier entry under the same key.
	 */
	private static final HashMap<String, Object> guistate = RuleControlMobRulesPage2Menu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and never changed here; every button message carries them, so
	 * the handler works on the same coordinates as the menu.
	 */
	private final int x, y, z;
	/**
	 * Player passed to handleButtonAction for the local, client-side half of each button press.
	 */
	private final Player entity;
	/**
	 * Button fields are filled in m_7856_, and each button is also placed in guistate under
	 * "button:" plus its field name.
	 */
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_enable_wardens;
	ImageButton imagebutton_button_forgive_dead_players;
	ImageButton imagebutton_button_enable_taming;
	ImageButton imagebutton_button_universal_anger;
	ImageButton imagebutton_button_slow_baby_zombies;

	/**
	 * Takes world, coordinates and player from the container rather than the inventory, then gives
	 * two inherited fields the fixed values 205 and 240.
	 */
	public RuleControlMobRulesPage2Screen(RuleControlMobRulesPage2Menu container, Inventory inventory, Component text) {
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
		// These three calls come before the hover checks, so any tooltip is drawn after the
		// screen's other content and sits on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each check is a strict rectangle test. With f_97735_ = 100 and f_97736_ = 50, this
		// tooltip shows for mouseX 65 to 87 and mouseY 100 to 122. That covers the 22-pixel player
		// button at (65, 100) plus one extra pixel to the right and below.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 49 && mouseY < f_97736_ + 73)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((GRReturnPlayerGamerulesCategoryProcedure.execute())), mouseX, mouseY);
		// Same pattern for the block rules button at offset +100: mouseY must lie strictly between
		// +99 and +123.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 99 && mouseY < f_97736_ + 123)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((GRReturnBlockGamerulesCategoryProcedure.execute())), mouseX, mouseY);
		if (mouseX > f_97735_ - 111 && mouseX < f_97735_ - 87 && mouseY > f_97736_ + 0 && mouseY < f_97736_ + 24)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((GRReturnTechnicalGamerulesCategoryProcedure.execute())), mouseX, mouseY);
		// Matches the item rules button at offset +150.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 149 && mouseY < f_97736_ + 173)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((GRReturnItemGamerulesCategoryProcedure.execute())), mouseX, mouseY);
		// Matches the technical rules button at offset +125, with the text from the technical
		// category procedure.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 124 && mouseY < f_97736_ + 148)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((GRReturnTechnicalGamerulesCategoryProcedure.execute())), mouseX, mouseY);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader color to opaque white so the textures are drawn untinted, and turns on
		// default blending so transparent pixels show what is beneath. Blending is turned off
		// again at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each call passes the same drawn size and texture size, so the whole image is drawn once
		// at its own size. Later calls draw over earlier ones, which is why the panels come first.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.f_97735_ - 37, this.f_97736_ + 73, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		// The 22-pixel mob button image sits inside the 26-pixel selector drawn at (-37, +73),
		// leaving a 2-pixel border on each side, which marks mob rules as the current category.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_mob_rules.png"), this.f_97735_ - 35, this.f_97736_ + 75, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_mob_gamerules.png"), this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		// The right arrow is only an image here, not a button; the page can be left only through
		// the navigate-left button created at f_97735_ + 117.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_2-2.png"), this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"), this.f_97735_ + 186, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		// Rows are 23 pixels apart, at +67, +90, +113 and +136, and each icon sits one pixel below
		// the top of its 208-wide row button. The false icon is always drawn first.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		// The true icon is drawn at the same spot as the false one and covers it, so the shown
		// state follows the procedure's result on every frame.
		if (GRReturnForgiveDeadPlayersProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		if (GRReturnUniversalAngerProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		if (GRReturnTamingProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		if (GRReturnSlowBabyZombieProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		// The warden row at +44 uses the same false-then-true overlay, drawn after the other four
		// rows.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnDoWardenSpawningProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true reports the key as handled, so the superclass does not process escape
			// a second time.
			return true;
		}
		// Every other key gets the superclass behaviour.
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	public void m_7856_() {
		// The superclass runs first; the buttons are then created from the current f_97735_ and
		// f_97736_ values, so they follow the screen's current position.
		super.m_7856_();
		// The atlas is 44 pixels high, twice the button height, and the offset of 22 points at the
		// second stacked image used for the hovered state.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
			// Index 0 picks the action on both sides: the message asks the server to run it, and
			// the direct call runs it on the client with the local player.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(0, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Each button follows the same three steps: create it with its press action, store it in
		// guistate, then pass it to m_142416_.
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		// Index 1; the technical category button sits at +125, below the block button at +100,
		// although it is created earlier.
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 125, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(1, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(2, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The bottom-row buttons are 20 pixels high with 40-pixel atlases, so the offset of 20
		// selects the hovered image.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(3, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		// Index 4; at 95 pixels wide, this is the widest of the bottom-row buttons.
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(4, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(5, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(6, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		// Index 7; the 15 by 16 button sits just left of the page indicator drawn at +132, and the
		// offset of 16 matches its height.
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(7, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// The five rule rows are 208 wide and span the center panel. Their indices, 8 to 12, do
		// not follow their vertical order: taming (10) is at +112 and universal anger (11) is at
		// +89. An index must therefore match the message handler's action, not the row's position.
		imagebutton_button_enable_wardens = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_wardens.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(8, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_wardens", imagebutton_button_enable_wardens);
		this.m_142416_(imagebutton_button_enable_wardens);
		// Index 9; this row lines up with the forgive-dead-players icon at +67.
		imagebutton_button_forgive_dead_players = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_forgive_dead_players.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(9, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_forgive_dead_players", imagebutton_button_forgive_dead_players);
		this.m_142416_(imagebutton_button_forgive_dead_players);
		// Index 10; this row lines up with the taming icon at +113.
		imagebutton_button_enable_taming = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_taming.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(10, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_taming", imagebutton_button_enable_taming);
		this.m_142416_(imagebutton_button_enable_taming);
		// Index 11; this row lines up with the universal anger icon at +90, one row above taming
		// even though it is created after it.
		imagebutton_button_universal_anger = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_universal_anger.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(11, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_button_universal_anger", imagebutton_button_universal_anger);
		this.m_142416_(imagebutton_button_universal_anger);
		// Index 12, the last row, at +135; it lines up with the slow-baby-zombie icon at +136.
		imagebutton_button_slow_baby_zombies = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_slow_baby_zombies.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlMobRulesPage2ButtonMessage(12, x, y, z));
			RuleControlMobRulesPage2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_button_slow_baby_zombies", imagebutton_button_slow_baby_zombies);
		this.m_142416_(imagebutton_button_slow_baby_zombies);
	}
}
