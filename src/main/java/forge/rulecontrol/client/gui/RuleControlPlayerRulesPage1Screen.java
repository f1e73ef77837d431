/*
 * Builds the client screen for the first page of player game rules. It draws four boolean rule
 * rows plus two text-entry rows, a category side bar, navigation and footer buttons. On every
 * background pass the true/false icons are re-read from the world through the GRReturn procedures.
 * Each button click sends its fixed index (0 to 15) to the server and also runs the same action
 * locally. The edit boxes and buttons are published into the menu's static guistate map under
 * "text:" and "button:" keys when init runs. The map entries are replaced on each init.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlPlayerRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRRReturnImmediateRespawnProcedure;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnKeepInvProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnNaturalRegenProcedure;
import forge.rulecontrol.procedures.GRReturnShowDeathMsgProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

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

public class RuleControlPlayerRulesPage1Screen
		extends AbstractContainerScreen<RuleControlPlayerRulesPage1Menu> {
	/**
	 * The same map object as the menu's static field, so every screen instance and the menu read
	 * and write one shared map. Entries put here outlive this screen until the next init
	 * overwrites them.
	 */
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesPage1Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and sent unchanged with every button message, together with the button
	 * index.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Created in init and used by render, key handling and tick, so those methods must not run
	 * before init.
	 */
	EditBox GameRuleSpawnRadius;
	EditBox GameRuleSleepPercentage;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_protect_inventory;
	ImageButton imagebutton_button_regenerate_naturally;
	ImageButton imagebutton_button_show_death_messages;
	ImageButton imagebutton_button_immediately_respawn;
	ImageButton imagebutton_button_spawn_radius;
	ImageButton imagebutton_button_sleep_percentage;
	ImageButton imagebutton_button_insert;
	ImageButton imagebutton_button_insert1;

	/**
	 * Copies world, position and entity from the menu so button lambdas and rule procedures can
	 * use them without going back to the container.
	 */
	public RuleControlPlayerRulesPage1Screen(RuleControlPlayerRulesPage1Menu container, Inventory inventory,
			Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the screen's size fields to 205 by 240. The base class can then derive the f_97735_
		// and f_97736_ origin that every coordinate in this screen is offset from.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draws the background first, then the base class content. The edit boxes are drawn
		// explicitly because init registers them through m_7787_ rather than m_142416_, the path
		// used for the buttons.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		GameRuleSpawnRadius.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		GameRuleSleepPercentage.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Tooltips come after all widgets so they are drawn on top of them.
		m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover test uses strict bounds, so the x range covers f_97735_-35 to f_97735_-13.
		// With f_97735_ = 100 that is 65 to 87, matching the 22-wide side buttons at x = 65. The y
		// windows step by 25 to follow the side buttons placed at +75, +100, +125 and +150.
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 74
				&& mouseY < this.f_97736_ + 98) {
			// The tooltip text is whatever string the category procedure returns, wrapped as a
			// literal component, not a translation key.
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnMobGamerulesCategoryProcedure.execute()),
					mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 99
				&& mouseY < this.f_97736_ + 123) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnBlockGamerulesCategoryProcedure.execute()),
					mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 124
				&& mouseY < this.f_97736_ + 148) {
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(GRReturnTechnicalGamerulesCategoryProcedure.execute()), mouseX, mouseY);
		}
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 149
				&& mouseY < this.f_97736_ + 173) {
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(GRReturnItemGamerulesCategoryProcedure.execute()),
					mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour and enables default blending so transparent texture pixels
		// blend; blending is switched off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes the image's own size as both the drawn region and the texture size, so
		// every texture is drawn whole and unscaled.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"),
				this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"),
				this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		// The player-rules category button is only an image here, with the selector frame drawn
		// over it two pixels larger on each side. Unlike the other categories it has no clickable
		// widget on this page.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_player_rules.png"),
				this.f_97735_ - 35, this.f_97736_ + 50, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"),
				this.f_97735_ - 37, this.f_97736_ + 48, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"),
				this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_player_gamerules.png"),
				this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		// The page indicator and the disabled left arrow are static images, because this is the
		// first page; only the right arrow is a real button.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_1-3.png"),
				this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"),
				this.f_97735_ + 117, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		// All four rows first get the false icon. The true icon below is painted over the same
		// 20x20 spot, so this order must stay false-then-true.
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"),
				this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"),
				this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"),
				this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(
				new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"),
				this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		// Queried on every frame from the world, so the icon follows the game rule without any
		// stored state on the screen. The four checks line up with rows at +44, +67, +90 and +113,
		// 23 pixels apart.
		if (GRReturnKeepInvProcedure.execute(world))
			guiGraphics.m_280163_(
					new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnNaturalRegenProcedure.execute(world))
			guiGraphics.m_280163_(
					new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		if (GRReturnShowDeathMsgProcedure.execute(world))
			guiGraphics.m_280163_(
					new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		if (GRRReturnImmediateRespawnProcedure.execute(world))
			guiGraphics.m_280163_(
					new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here and calls m_6915_ on f_96541_.f_91074_, before any edit
		// box sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused edit box gets the key exclusively and its result is returned as is. Typed keys
		// therefore never fall through to the base class handling while a box has focus.
		if (GameRuleSpawnRadius.m_93696_())
			return GameRuleSpawnRadius.m_7933_(key, scanCode, modifiers);
		if (GameRuleSleepPercentage.m_93696_())
			return GameRuleSleepPercentage.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Each edit box is ticked after the base tick.
		super.m_181908_();
		GameRuleSpawnRadius.m_94120_();
		GameRuleSleepPercentage.m_94120_();
	}

	// Title and inventory labels are not drawn.
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The base init runs first, so the f_97735_ and f_97736_ origin is set before any widget
		// position is computed from it.
		super.m_7856_();
		// Both edit boxes sit at x +140, 43 wide, directly left of their insert buttons at x +185,
		// on the same rows as the spawn-radius and sleep-percentage buttons.
		GameRuleSpawnRadius = new EditBox(this.f_96547_, this.f_97735_ + 140, this.f_97736_ + 137, 43, 18,
				Component.m_237115_("gui.rule_control.rule_control_player_rules_page_1.GameRuleSpawnRadius")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_(
							"gui.rule_control.rule_control_player_rules_page_1.GameRuleSpawnRadius")
							.getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_(
							"gui.rule_control.rule_control_player_rules_page_1.GameRuleSpawnRadius")
							.getString());
				else
					m_94167_(null);
			}
		};
		// The box starts empty, so the placeholder is set once by hand; the overrides only update
		// it after later calls.
		GameRuleSpawnRadius.m_94167_(Component
				.m_237115_("gui.rule_control.rule_control_player_rules_page_1.GameRuleSpawnRadius").getString());
		// Raises the length limit to 32767 characters, so the box itself does not restrict the
		// input.
		GameRuleSpawnRadius.m_94199_(32767);
		// Published under "text:" plus the field name so code that holds the shared guistate map
		// can look the box up by key.
		guistate.put("text:GameRuleSpawnRadius", GameRuleSpawnRadius);
		// Registered with m_7787_ only, which is why render draws this box itself.
		this.m_7787_(GameRuleSpawnRadius);
		GameRuleSleepPercentage = new EditBox(this.f_96547_, this.f_97735_ + 140, this.f_97736_ + 160, 43, 18,
				Component.m_237115_("gui.rule_control.rule_control_player_rules_page_1.GameRuleSleepPercentage")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_(
							"gui.rule_control.rule_control_player_rules_page_1.GameRuleSleepPercentage")
							.getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_(
							"gui.rule_control.rule_control_player_rules_page_1.GameRuleSleepPercentage")
							.getString());
				else
					m_94167_(null);
			}
		};
		GameRuleSleepPercentage.m_94167_(Component
				.m_237115_("gui.rule_control.rule_control_player_rules_page_1.GameRuleSleepPercentage")
				.getString());
		GameRuleSleepPercentage.m_94199_(32767);
		guistate.put("text:GameRuleSleepPercentage", GameRuleSleepPercentage);
		this.m_7787_(GameRuleSleepPercentage);
		// For every ImageButton the texture height is twice the button height and the y step
		// equals the height, so each atlas holds two states stacked vertically. For example, 22
		// high with a 22 step in a 44-high image.
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"),
				22, 44, e -> {
					// The index is sent to the server, and then handleButtonAction runs with the
					// same index and position on this client. The index alone selects the action,
					// so the numbers 0 to 15 must stay in step with the message class.
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(0, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		// Block category button, index 1, one 25-pixel step below the mob button and matching the
		// tooltip window checked in render.
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"),
				22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(1, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		// Technical category button, index 2, at +125 in the side column.
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 125, 22, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"),
				22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(2, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		// Item category button, index 3, last of the side column at +150.
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"),
				22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(3, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// Next-page arrow, index 4. Its 15x16 size and 16 step give a 15x32 atlas, and it sits
		// just right of the 54-wide page indicator drawn at +132.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"),
				15, 32, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(4, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		// The three footer buttons (wiki, mod page and restore, indices 5, 7 and 6) all share the
		// row at +190 below the 155-high centre panel that starts at +34.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_wiki.png"),
				44, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(5, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		// Restore button, index 6. It is 95 wide, so its atlas is 95 by 40.
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_restore.png"),
				95, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(6, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		// Mod-page button, index 7, placed between the wiki and restore buttons.
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"),
				73, 40, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(7, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// The four boolean rows are 208-wide buttons, 23 pixels apart from +43 to +112. Each spans
		// its whole row, so the icon drawn at x +186 lies under the button area.
		imagebutton_button_protect_inventory = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_protect_inventory.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(8, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_protect_inventory", imagebutton_button_protect_inventory);
		this.m_142416_(imagebutton_button_protect_inventory);
		// Natural-regeneration row, index 9, paired with the icon at +67.
		imagebutton_button_regenerate_naturally = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0,
				22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_regenerate_naturally.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(9, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_regenerate_naturally",
				imagebutton_button_regenerate_naturally);
		this.m_142416_(imagebutton_button_regenerate_naturally);
		// Death-message row, index 10, paired with the icon at +90.
		imagebutton_button_show_death_messages = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0,
				22, new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_show_death_messages.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(10, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_show_death_messages",
				imagebutton_button_show_death_messages);
		this.m_142416_(imagebutton_button_show_death_messages);
		// Immediate-respawn row, index 11, paired with the icon at +113.
		imagebutton_button_immediately_respawn = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0,
				22, new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_immediately_respawn.png"),
				208, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(11, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_button_immediately_respawn",
				imagebutton_button_immediately_respawn);
		this.m_142416_(imagebutton_button_immediately_respawn);
		// The two numeric rows are only 139 wide, so the row button ends short of the edit box at
		// x +140. Clicking the label and typing in the box stay separate targets.
		imagebutton_button_spawn_radius = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 139, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_spawn_radius.png"),
				139, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(12, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_button_spawn_radius", imagebutton_button_spawn_radius);
		this.m_142416_(imagebutton_button_spawn_radius);
		// Sleep-percentage row, index 13, aligned with the sleep-percentage edit box at +160.
		imagebutton_button_sleep_percentage = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 139, 22, 0, 0,
				22, new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_sleep_percentage.png"),
				139, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(13, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_button_sleep_percentage",
				imagebutton_button_sleep_percentage);
		this.m_142416_(imagebutton_button_sleep_percentage);
		// Insert buttons 14 and 15 sit right of the edit boxes. The message carries only the index
		// and position, not the typed text, so any reading of the box must go through the shared
		// guistate entries.
		imagebutton_button_insert = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 135, 22, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_insert.png"),
				22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(14, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_button_insert", imagebutton_button_insert);
		this.m_142416_(imagebutton_button_insert);
		imagebutton_button_insert1 = new ImageButton(this.f_97735_ + 185, this.f_97736_ + 158, 22, 22, 0, 0, 22,
				new ResourceLocation(
						"rule_control:textures/screens/atlas/imagebutton_button_insert1.png"),
				22, 44, e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(
							new RuleControlPlayerRulesPage1ButtonMessage(15, x, y, z));
					RuleControlPlayerRulesPage1ButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		// The last widget registered in init, so in the shared map it is the last entry replaced
		// on each reopen.
		guistate.put("button:imagebutton_button_insert1", imagebutton_button_insert1);
		this.m_142416_(imagebutton_button_insert1);
	}
}
