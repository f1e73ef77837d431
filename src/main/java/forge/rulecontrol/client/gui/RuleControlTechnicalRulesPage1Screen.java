/*
 * Client-side container screen that draws one page of rule settings: six toggle rows, each with an
 * on/off icon, plus side category buttons, a page-forward arrow and a bottom row of three buttons.
 * The constructor copies the world, block position and player from the menu. The setup method
 * builds fourteen image buttons; each press sends a numbered message to the server and also runs
 * the same numbered action locally. Every frame, the background pass asks six procedures about the
 * world to choose each row's icon, and the render pass shows hover text for four category buttons.
 * Buttons are also stored in a static map shared with the menu class.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlTechnicalRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnAdvancementsProcedure;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnDaylightCycleProcedure;
import forge.rulecontrol.procedures.GRReturnFireTickProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnPlayerGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnShowCoordsTRUEProcedure;
import forge.rulecontrol.procedures.GRReturnWeatherCycleProcedure;
import forge.rulecontrol.procedures.GRReturnWorldTimeProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlTechnicalRulesPage1Screen extends AbstractContainerScreen<RuleControlTechnicalRulesPage1Menu> {
	/**
	 * This is the same map object as the menu's static field, so button entries written here are
	 * visible through the menu class; setup runs put again each time and overwrites entries under
	 * the same keys.
	 */
	private final static HashMap<String, Object> guistate = RuleControlTechnicalRulesPage1Menu.guistate;
	/**
	 * World the six icon checks in the background pass query every frame.
	 */
	private final Level world;
	/**
	 * Position taken from the menu and sent unchanged in every button message, so server and local
	 * handling receive identical coordinates.
	 */
	private final int x, y, z;
	/**
	 * Player handed to the local button handler alongside each button id.
	 */
	private final Player entity;
	/**
	 * Kept as fields as well as in the shared map, and assigned during setup rather than
	 * construction.
	 */
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_enable_daylight_cycle;
	ImageButton imagebutton_button_weather_cycle;
	ImageButton imagebutton_button_enable_fire_spread;
	ImageButton imagebutton_button_show_worldtime;
	ImageButton imagebutton_button_show_coords;
	ImageButton imagebutton_button_announce_advancements;

	public RuleControlTechnicalRulesPage1Screen(RuleControlTechnicalRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Inherited fields set to 205 and 240; all layout below is an offset from the origin
		// fields f_97735_ (horizontal) and f_97736_ (vertical), and some panels extend left of
		// that origin, down to an offset of -46.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	/**
	 * Per-frame drawing: m_280273_ runs before the superclass call and m_280072_ after it, and the
	 * hover text is drawn last so it lands over everything drawn earlier.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict comparisons give a 23-pixel square: with f_97735_ = 100, mouseX must be 65 to 87,
		// covering the 22-wide category button at 65..86; vertically top+50..top+72 covers the
		// button placed at top+50.
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 49 && mouseY < this.f_97736_ + 73)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_((GRReturnPlayerGamerulesCategoryProcedure.execute())), mouseX, mouseY);
		// Each band starts 25 pixels below the previous one, matching the category buttons at
		// top+50, 75 and 100.
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 74 && mouseY < this.f_97736_ + 98)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_((GRReturnMobGamerulesCategoryProcedure.execute())), mouseX, mouseY);
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 99 && mouseY < this.f_97736_ + 123)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_((GRReturnBlockGamerulesCategoryProcedure.execute())), mouseX, mouseY);
		// No band exists for top+124..top+148, where the selector and the current page's category
		// icon are drawn instead of a button; the item button sits at top+150.
		if (mouseX > this.f_97735_ - 36 && mouseX < this.f_97735_ - 12 && mouseY > this.f_97736_ + 149 && mouseY < this.f_97736_ + 173)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_((GRReturnItemGamerulesCategoryProcedure.execute())), mouseX, mouseY);
	}

	/**
	 * Draws the page's static images, then the six state icons; the world is queried again on
	 * every call, so an icon changes as soon as its check returns a different value.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// White full-alpha shader colour keeps the textures untinted, and blending is enabled so
		// transparent pixels in the PNGs show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each draw passes the texture, screen position, a zero texture offset, and drawn size
		// equal to texture size, so every image is drawn whole at 1:1.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		// The 26-pixel selector at (-37, +123) frames the 22-pixel icon drawn at (-35, +125) with
		// a 2-pixel margin on every side.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"), this.f_97735_ - 37, this.f_97736_ + 123, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		// The left arrow is only an image in its off state, not a button, so there is nothing to
		// click to go back from this page.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"), this.f_97735_ + 117, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_1-4.png"), this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_technical_gamerules.png"), this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_technical_rules.png"), this.f_97735_ - 35, this.f_97736_ + 125, 0, 0, 22, 22, 22, 22);
		// The off icon is drawn for all six rows first; rows step by 23 from top+44, one pixel
		// below each toggle button's top edge.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"), this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		// When a check returns true, the on icon is drawn at the same spot over the off icon, so
		// this order matters: reversing it would hide the on state.
		if (GRReturnDaylightCycleProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnWeatherCycleProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnFireTickProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnWorldTimeProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnShowCoordsTRUEProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnAdvancementsProcedure.execute(world)) {
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"), this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		}
		// Blending is turned off again so drawing done after this pass does not inherit the blend
		// state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true marks the key as handled and skips the superclass handler; every
			// other key falls through to it.
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Empty body with no superclass call, so the inherited behaviour of this hook does not run for
	 * this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	/**
	 * Positions depend on the origin fields, so buttons are created here rather than in the
	 * constructor; a second run builds fresh buttons and replaces the fields and map entries.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Texture height 44 is twice the button height and the vertical step is 22, so the atlas
		// holds two stacked 22-pixel frames, both starting at texture offset zero.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
			// The id identifies the button on both sides: the message carries it to the server,
			// and the static handler runs the same id on the client straight away, without waiting
			// for a server reply.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(0, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Map keys are "button:" plus the field name; code reading them must use exactly these
		// strings.
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		// Ids follow creation order, not layout order: the item button at top+150 gets 1, while
		// the block and mob buttons above it get 6 and 7.
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(1, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The arrow button is 15 by 16 with a 32-tall atlas and a 16-pixel step, so its two frames
		// are 16 pixels high; it sits at left+186, just past the page indicator drawn at left+132
		// with width 54.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(2, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		// The three bottom buttons share top+190 and height 20, with 40-tall atlases: wiki spans
		// left-10..left+33, mod page left+41..left+113, restore left+121..left+215.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(3, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(4, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(5, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(6, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(7, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		// The six rule rows get ids 8 to 13 from top to bottom, at top+43 stepping by 23, each 208
		// wide from left-1, so they run under the icons drawn at left+186.
		imagebutton_button_enable_daylight_cycle = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_daylight_cycle.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(8, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_daylight_cycle", imagebutton_button_enable_daylight_cycle);
		this.m_142416_(imagebutton_button_enable_daylight_cycle);
		// The weather row's id 9 and position top+66 pair with the second icon check in the
		// background pass.
		imagebutton_button_weather_cycle = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_weather_cycle.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(9, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_weather_cycle", imagebutton_button_weather_cycle);
		this.m_142416_(imagebutton_button_weather_cycle);
		imagebutton_button_enable_fire_spread = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_fire_spread.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(10, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_fire_spread", imagebutton_button_enable_fire_spread);
		this.m_142416_(imagebutton_button_enable_fire_spread);
		imagebutton_button_show_worldtime = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_show_worldtime.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(11, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_button_show_worldtime", imagebutton_button_show_worldtime);
		this.m_142416_(imagebutton_button_show_worldtime);
		// The coordinate row's id 12 and position top+135 pair with the fifth icon check at
		// top+136.
		imagebutton_button_show_coords = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_show_coords.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(12, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_button_show_coords", imagebutton_button_show_coords);
		this.m_142416_(imagebutton_button_show_coords);
		// The last row sends id 13 and sits at top+158, paired with the icon at top+159; a new row
		// would need a new unused id and a matching icon draw.
		imagebutton_button_announce_advancements = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_announce_advancements.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlTechnicalRulesPage1ButtonMessage(13, x, y, z));
			RuleControlTechnicalRulesPage1ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_button_announce_advancements", imagebutton_button_announce_advancements);
		this.m_142416_(imagebutton_button_announce_advancements);
	}
}
