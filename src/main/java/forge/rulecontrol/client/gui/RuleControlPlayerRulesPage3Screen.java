/*
 * Shows the third page of player gamerules as a container screen: a side column of four category
 * buttons, a top bar with a left arrow button, three full-width rule rows and three footer
 * buttons. The drawing method lays fixed textures around the f_97735_/f_97736_ origin and puts a
 * true icon over each rule row whose procedure returns true for the world. On click, every button
 * sends a RuleControlPlayerRulesPage3ButtonMessage with its index and the menu's x, y, z to the
 * server, and runs the same handleButtonAction locally. Each button is also stored in the guistate
 * map shared with the menu class.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlPlayerRulesPage3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnBlockGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnDoCriticalStrikeProcedure;
import forge.rulecontrol.procedures.GRReturnEnablePvpProcedure;
import forge.rulecontrol.procedures.GRReturnItemGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnMobGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.GRReturnTechnicalGamerulesCategoryProcedure;
import forge.rulecontrol.procedures.RCReturnEnableEvasionProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage3Menu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlPlayerRulesPage3Screen extends AbstractContainerScreen<RuleControlPlayerRulesPage3Menu> {
	/**
	 * Static map taken from the menu class, so every instance of this screen and the menu share
	 * one map; m_7856_ overwrites each "button:" key with the newest button object.
	 */
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesPage3Menu.guistate;
	private final Level world;
	/**
	 * Coordinates copied from the menu; they are passed unchanged in every button message and in
	 * every local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Buttons are assigned in m_7856_ and stay null until it runs.
	 */
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_enable_pvp;
	ImageButton imagebutton_button_allow_criticle_hits;
	ImageButton imagebutton_button_enable_evasion;

	/**
	 * Copies world, position and player from the menu so the drawing and click code need not reach
	 * back into it, and fixes the size fields at 205 by 240.
	 */
	public RuleControlPlayerRulesPage3Screen(RuleControlPlayerRulesPage3Menu container, Inventory inventory,
			Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	/**
	 * Calls m_280273_, then the superclass, then m_280072_, and afterwards checks four boxes left
	 * of the origin; a box holding the mouse draws its category procedure's text at the cursor.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each box spans 24 pixels with strict bounds around its 22-pixel button at f_97735_ - 35,
		// f_97736_ + 75; with f_97735_ = 100 and f_97736_ = 50, mouse (70, 130) passes 64 < 70 <
		// 88 and 124 < 130 < 148, so only this first box fires.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 74 && mouseY < f_97736_ + 98)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(

							GRReturnMobGamerulesCategoryProcedure.execute()),
					mouseX, mouseY);
		// Boxes step by 25 pixels to match the button spacing; because the bounds are exclusive,
		// rows never overlap, and a mouse y of exactly f_97736_ + 98 or + 99 matches no box.
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 99 && mouseY < f_97736_ + 123)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(

							GRReturnBlockGamerulesCategoryProcedure.execute()),
					mouseX, mouseY);
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 124 && mouseY < f_97736_ + 148)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(

							GRReturnTechnicalGamerulesCategoryProcedure.execute()),
					mouseX, mouseY);
		if (mouseX > f_97735_ - 36 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 149 && mouseY < f_97736_ + 173)
			guiGraphics.m_280557_(this.f_96547_,
					Component.m_237113_(

							GRReturnItemGamerulesCategoryProcedure.execute()),
					mouseX, mouseY);
	}

	/**
	 * Resets the shader color to opaque white and turns on blending before any texture, draws the
	 * static panels and then the rule icons, and turns blending off again at the end.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each call passes the texture's full size as both the drawn region and the texture size,
		// so the whole image is drawn at 1:1; this side panel starts 46 pixels left of the origin,
		// outside the 205-wide area.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_side_panel.png"), this.f_97735_ - 46,
				this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_center_panel.png"), this.f_97735_ - 10,
				this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_player_rules.png"),
				this.f_97735_ - 35, this.f_97736_ + 50, 0, 0, 22, 22, 22, 22);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/category_selector.png"),
				this.f_97735_ - 37, this.f_97736_ + 48, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/main_top_panel.png"), this.f_97735_ - 5,
				this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/text_player_gamerules.png"),
				this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		// The right arrow is only drawn as an image with no button behind it, unlike the left
		// arrow created in m_7856_.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"),
				this.f_97735_ + 186, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/page_indicator_3-3.png"),
				this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		// A false icon is drawn on all three rule rows unconditionally; rows are 23 pixels apart
		// (44, 67, 90), one pixel below the rule buttons' rows 43, 66, 89.
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"),
				this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"),
				this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"),
				this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		// Drawn after the false icons, a true icon at the same spot covers the false one, so
		// moving these blocks above them would hide the true state; the procedures are queried on
		// every call with the screen's world.
		if (GRReturnEnablePvpProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		if (GRReturnDoCriticalStrikeProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		if (RCReturnEnableEvasionProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"),
					this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		RenderSystem.disableBlend();
	}

	/**
	 * For key code 256 it calls m_6915_ on the client's f_91074_ and reports the key handled, so
	 * the superclass never sees it; any other key goes to the superclass.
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
	 * Only defers to the superclass.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Empty override, so the superclass version draws nothing on this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * Runs the superclass first, then builds eleven buttons at fixed offsets from
	 * f_97735_/f_97736_, registering each in guistate and through m_142416_; positions come from
	 * the origin as it is each time this method runs.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Arguments give the position, a 22x22 size, texture start 0,0 and a 22-pixel vertical
		// offset into a 22x44 image, so the second state is the lower half of the texture.
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44,
				e -> {
					// The index (0 here, up to 10 for the last button) is the only field that
					// tells buttons apart, so the sent message and the local call must keep the
					// same number for this button.
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(0, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(1, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 125, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(2, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(3, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The left arrow is 15x16 and uses a 16-pixel offset into a 15x32 image.
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(4, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// Footer buttons share row f_97736_ + 190 and differ only in x, width (44, 95, 73) and
		// index (5 to 7).
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(5, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(6, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(7, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// Rule rows are 208 pixels wide from f_97735_ - 1, so they cover the icon column at
		// f_97735_ + 186 to 206 and a click on a row's icon presses the row; indexes 8 to 10 run
		// top to bottom.
		imagebutton_button_enable_pvp = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_pvp.png"), 208, 44,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(8, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_pvp", imagebutton_button_enable_pvp);
		this.m_142416_(imagebutton_button_enable_pvp);
		imagebutton_button_allow_criticle_hits = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_allow_criticle_hits.png"), 208, 44,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(9, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_button_allow_criticle_hits", imagebutton_button_allow_criticle_hits);
		this.m_142416_(imagebutton_button_allow_criticle_hits);
		imagebutton_button_enable_evasion = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_evasion.png"), 208, 44,
				e -> {
					RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(10, x, y, z));
					RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_button_enable_evasion", imagebutton_button_enable_evasion);
		this.m_142416_(imagebutton_button_enable_evasion);
	}
}
