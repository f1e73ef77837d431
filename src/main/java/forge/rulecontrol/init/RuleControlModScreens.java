/*
 * Ties the client screens to the mod's menu types once client setup fires. A single static handler
 * queues one block of work. That block passes 28 pairs to MenuScreens.m_96206_, each made of a
 * menu type read from RuleControlModMenus and the constructor reference of one screen class. The
 * pairs cover every rule page for players, blocks, mobs, technical settings and items, a restore
 * page with the same number for each of them, and the password and restore-all screens. No fields
 * are kept here; all state lives in the menu holders and in MenuScreens.
 */
package forge.rulecontrol.init;

import forge.rulecontrol.client.gui.RuleControItemRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlBlockRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlInsertPasswordScreen;
import forge.rulecontrol.client.gui.RuleControlMobRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlMobRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlPlayerRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreAllScreen;
import forge.rulecontrol.client.gui.RuleControlRestoreBlockRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreBlockRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreBlockRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreItemRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreMobRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreMobRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestorePlayerRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestorePlayerRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestorePlayerRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlRestoreTechnicalRulesPage4Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage1Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage2Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage3Screen;
import forge.rulecontrol.client.gui.RuleControlTechnicalRulesPage4Screen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Listening on the mod bus with value Dist.CLIENT means the class is only picked up on the
 * physical client, so a dedicated server never loads these screen classes; FMLClientSetupEvent is
 * a mod-bus event, so the handler would not fire if it were moved to the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RuleControlModScreens {
	/**
	 * The method has to stay static because the annotation on the class subscribes the class
	 * itself, not an instance of it.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup handlers run in parallel across mods, so enqueueWork defers these calls to the
		// main thread, where they run one after another instead of touching MenuScreens from a
		// worker thread.
		event.enqueueWork(() -> {
			// Each get() resolves the menu type when the queued work runs; by client setup the
			// registries are filled, so reading the holders here rather than in a static
			// initializer keeps the lookup after registration.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_1.get(),
					RuleControlPlayerRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_2.get(),
					RuleControlPlayerRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_PLAYER_RULES_PAGE_3.get(),
					RuleControlPlayerRulesPage3Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_1.get(),
					RuleControlBlockRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_2.get(),
					RuleControlBlockRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_1.get(),
					RuleControlMobRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_MOB_RULES_PAGE_2.get(),
					RuleControlMobRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_1.get(),
					RuleControlTechnicalRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_2.get(),
					RuleControlTechnicalRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_3.get(),
					RuleControlTechnicalRulesPage3Screen::new);
			// The field and class names in this pair must stay spelled exactly as declared
			// (RULE_CONTRO_ITEM_RULES_PAGE_1 and RuleControItemRulesPage1Screen); renaming either
			// one means changing both its declaration and this call.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTRO_ITEM_RULES_PAGE_1.get(),
					RuleControItemRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_1.get(),
					RuleControlRestorePlayerRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_2.get(),
					RuleControlRestorePlayerRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_3.get(),
					RuleControlRestorePlayerRulesPage3Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_MOB_RULES_PAGE_1.get(),
					RuleControlRestoreMobRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_MOB_RULES_PAGE_2.get(),
					RuleControlRestoreMobRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_1.get(),
					RuleControlRestoreTechnicalRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_2.get(),
					RuleControlRestoreTechnicalRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_3.get(),
					RuleControlRestoreTechnicalRulesPage3Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_1.get(),
					RuleControlRestoreBlockRulesPage1Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_2.get(),
					RuleControlRestoreBlockRulesPage2Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_ITEM_RULES_PAGE_1.get(),
					RuleControlRestoreItemRulesPage1Screen::new);
			// The password and restore-all menus have no page number and no restore twin; each is
			// paired once, like every other menu here.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_INSERT_PASSWORD.get(),
					RuleControlInsertPasswordScreen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_ALL.get(),
					RuleControlRestoreAllScreen::new);
			// The calls are not grouped by category: technical page 4, block page 3 and their
			// restore pages come last. Adding a page means adding a menu in RuleControlModMenus,
			// an import, and one more pair inside this lambda.
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_TECHNICAL_RULES_PAGE_4.get(),
					RuleControlTechnicalRulesPage4Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_4.get(),
					RuleControlRestoreTechnicalRulesPage4Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_BLOCK_RULES_PAGE_3.get(),
					RuleControlBlockRulesPage3Screen::new);
			MenuScreens.m_96206_(RuleControlModMenus.RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_3.get(),
					RuleControlRestoreBlockRulesPage3Screen::new);
		});
	}
}
