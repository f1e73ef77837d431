/*
 * Registers twenty-eight menu types under the rule_control namespace through one Forge
 * DeferredRegister. Each entry pairs a registry path with a supplier that wraps a menu class's
 * constructor in IForgeMenuType.create, so the client can build the menu from a window id, the
 * player inventory and an extra data buffer sent by the server. Every rules page in the player,
 * block, mob, technical and item groups has a restore page with the same number. Two further menus
 * handle password entry and restoring everything. Each RegistryObject field is the handle to its
 * registered MenuType once registration has run.
 */
package forge.rulecontrol.init;

import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlInsertPasswordMenu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlMobRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreAllMenu;
import forge.rulecontrol.world.inventory.RuleControlRestoreBlockRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreBlockRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreBlockRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreItemRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreMobRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreMobRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestorePlayerRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestorePlayerRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestorePlayerRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlRestoreTechnicalRulesPage4Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage1Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage3Menu;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage4Menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, created when the class initializes. REGISTRY must be attached to the
 * mod event bus for any entry to be filled. Until Forge's registry event has run, calling get() on
 * any field below fails because nothing has been registered yet.
 */
public class RuleControlModMenus {
	/**
	 * The namespace becomes the first part of every entry's id, giving ids such as
	 * rule_control:rule_control_player_rules_page_1.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "rule_control");
	/**
	 * The supplier runs during registration, not when this class loads, so the menu class is first
	 * touched then. Its constructor must match the window id, inventory and buffer factory shape
	 * that IForgeMenuType.create expects, which is why a plain constructor reference is enough.
	 */
	public static final RegistryObject<MenuType<RuleControlPlayerRulesPage1Menu>> RULE_CONTROL_PLAYER_RULES_PAGE_1 = REGISTRY.register("rule_control_player_rules_page_1",
			() -> IForgeMenuType.create(RuleControlPlayerRulesPage1Menu::new));
	public static final RegistryObject<MenuType<RuleControlPlayerRulesPage2Menu>> RULE_CONTROL_PLAYER_RULES_PAGE_2 = REGISTRY.register("rule_control_player_rules_page_2",
			() -> IForgeMenuType.create(RuleControlPlayerRulesPage2Menu::new));
	/**
	 * The generic type on each field ties the handle to its menu class, so get() yields a MenuType
	 * of that exact menu without a cast.
	 */
	public static final RegistryObject<MenuType<RuleControlPlayerRulesPage3Menu>> RULE_CONTROL_PLAYER_RULES_PAGE_3 = REGISTRY.register("rule_control_player_rules_page_3",
			() -> IForgeMenuType.create(RuleControlPlayerRulesPage3Menu::new));
	/**
	 * Block pages 1 and 2 are declared here, while page 3 and its restore page come at the end.
	 * Registration does not depend on declaration order, because each entry is identified by its
	 * path.
	 */
	public static final RegistryObject<MenuType<RuleControlBlockRulesPage1Menu>> RULE_CONTROL_BLOCK_RULES_PAGE_1 = REGISTRY.register("rule_control_block_rules_page_1",
			() -> IForgeMenuType.create(RuleControlBlockRulesPage1Menu::new));
	public static final RegistryObject<MenuType<RuleControlBlockRulesPage2Menu>> RULE_CONTROL_BLOCK_RULES_PAGE_2 = REGISTRY.register("rule_control_block_rules_page_2",
			() -> IForgeMenuType.create(RuleControlBlockRulesPage2Menu::new));
	public static final RegistryObject<MenuType<RuleControlMobRulesPage1Menu>> RULE_CONTROL_MOB_RULES_PAGE_1 = REGISTRY.register("rule_control_mob_rules_page_1",
			() -> IForgeMenuType.create(RuleControlMobRulesPage1Menu::new));
	public static final RegistryObject<MenuType<RuleControlMobRulesPage2Menu>> RULE_CONTROL_MOB_RULES_PAGE_2 = REGISTRY.register("rule_control_mob_rules_page_2",
			() -> IForgeMenuType.create(RuleControlMobRulesPage2Menu::new));
	/**
	 * Technical rules span four pages, the most of any group. Page 4 and its restore counterpart
	 * are declared near the end of the class.
	 */
	public static final RegistryObject<MenuType<RuleControlTechnicalRulesPage1Menu>> RULE_CONTROL_TECHNICAL_RULES_PAGE_1 = REGISTRY.register("rule_control_technical_rules_page_1",
			() -> IForgeMenuType.create(RuleControlTechnicalRulesPage1Menu::new));
	public static final RegistryObject<MenuType<RuleControlTechnicalRulesPage2Menu>> RULE_CONTROL_TECHNICAL_RULES_PAGE_2 = REGISTRY.register("rule_control_technical_rules_page_2",
			() -> IForgeMenuType.create(RuleControlTechnicalRulesPage2Menu::new));
	public static final RegistryObject<MenuType<RuleControlTechnicalRulesPage3Menu>> RULE_CONTROL_TECHNICAL_RULES_PAGE_3 = REGISTRY.register("rule_control_technical_rules_page_3",
			() -> IForgeMenuType.create(RuleControlTechnicalRulesPage3Menu::new));
	/**
	 * The field, the path and the menu class here all use rule_contro, without the final l found
	 * everywhere else. Anything that refers to this menu type must use that exact spelling.
	 */
	public static final RegistryObject<MenuType<RuleControItemRulesPage1Menu>> RULE_CONTRO_ITEM_RULES_PAGE_1 = REGISTRY.register("rule_contro_item_rules_page_1",
			() -> IForgeMenuType.create(RuleControItemRulesPage1Menu::new));
	/**
	 * Restore pages mirror the rules pages one for one. Each restore path is the matching rules
	 * path with restore inserted after rule_control and the same page number kept. The item group
	 * is the exception, since its rules path uses rule_contro while its restore path below uses
	 * rule_control.
	 */
	public static final RegistryObject<MenuType<RuleControlRestorePlayerRulesPage1Menu>> RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_1 = REGISTRY.register(
			"rule_control_restore_player_rules_page_1", () -> IForgeMenuType.create(RuleControlRestorePlayerRulesPage1Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestorePlayerRulesPage2Menu>> RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_2 = REGISTRY.register(
			"rule_control_restore_player_rules_page_2", () -> IForgeMenuType.create(RuleControlRestorePlayerRulesPage2Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestorePlayerRulesPage3Menu>> RULE_CONTROL_RESTORE_PLAYER_RULES_PAGE_3 = REGISTRY.register(
			"rule_control_restore_player_rules_page_3", () -> IForgeMenuType.create(RuleControlRestorePlayerRulesPage3Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreMobRulesPage1Menu>> RULE_CONTROL_RESTORE_MOB_RULES_PAGE_1 = REGISTRY.register("rule_control_restore_mob_rules_page_1",
			() -> IForgeMenuType.create(RuleControlRestoreMobRulesPage1Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreMobRulesPage2Menu>> RULE_CONTROL_RESTORE_MOB_RULES_PAGE_2 = REGISTRY.register("rule_control_restore_mob_rules_page_2",
			() -> IForgeMenuType.create(RuleControlRestoreMobRulesPage2Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreTechnicalRulesPage1Menu>> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_1 = REGISTRY.register(
			"rule_control_restore_technical_rules_page_1", () -> IForgeMenuType.create(RuleControlRestoreTechnicalRulesPage1Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreTechnicalRulesPage2Menu>> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_2 = REGISTRY.register(
			"rule_control_restore_technical_rules_page_2", () -> IForgeMenuType.create(RuleControlRestoreTechnicalRulesPage2Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreTechnicalRulesPage3Menu>> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_3 = REGISTRY.register(
			"rule_control_restore_technical_rules_page_3", () -> IForgeMenuType.create(RuleControlRestoreTechnicalRulesPage3Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreBlockRulesPage1Menu>> RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_1 = REGISTRY.register(
			"rule_control_restore_block_rules_page_1", () -> IForgeMenuType.create(RuleControlRestoreBlockRulesPage1Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreBlockRulesPage2Menu>> RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_2 = REGISTRY.register(
			"rule_control_restore_block_rules_page_2", () -> IForgeMenuType.create(RuleControlRestoreBlockRulesPage2Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreItemRulesPage1Menu>> RULE_CONTROL_RESTORE_ITEM_RULES_PAGE_1 = REGISTRY.register("rule_control_restore_item_rules_page_1",
			() -> IForgeMenuType.create(RuleControlRestoreItemRulesPage1Menu::new));
	/**
	 * Neither this menu nor RULE_CONTROL_RESTORE_ALL belongs to a rule group or carries a page
	 * number. They are the only two menus outside the paired rules and restore pages.
	 */
	public static final RegistryObject<MenuType<RuleControlInsertPasswordMenu>> RULE_CONTROL_INSERT_PASSWORD = REGISTRY.register("rule_control_insert_password",
			() -> IForgeMenuType.create(RuleControlInsertPasswordMenu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreAllMenu>> RULE_CONTROL_RESTORE_ALL = REGISTRY.register("rule_control_restore_all",
			() -> IForgeMenuType.create(RuleControlRestoreAllMenu::new));
	/**
	 * These last four fields complete the technical and block groups. Declaring them after the
	 * others only changes the order in which the suppliers run, not any registry path or how an
	 * entry is found.
	 */
	public static final RegistryObject<MenuType<RuleControlTechnicalRulesPage4Menu>> RULE_CONTROL_TECHNICAL_RULES_PAGE_4 = REGISTRY.register("rule_control_technical_rules_page_4",
			() -> IForgeMenuType.create(RuleControlTechnicalRulesPage4Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreTechnicalRulesPage4Menu>> RULE_CONTROL_RESTORE_TECHNICAL_RULES_PAGE_4 = REGISTRY.register(
			"rule_control_restore_technical_rules_page_4", () -> IForgeMenuType.create(RuleControlRestoreTechnicalRulesPage4Menu::new));
	/**
	 * With this entry and its restore page, the block group reaches three pages, the same count as
	 * the player group.
	 */
	public static final RegistryObject<MenuType<RuleControlBlockRulesPage3Menu>> RULE_CONTROL_BLOCK_RULES_PAGE_3 = REGISTRY.register("rule_control_block_rules_page_3",
			() -> IForgeMenuType.create(RuleControlBlockRulesPage3Menu::new));
	public static final RegistryObject<MenuType<RuleControlRestoreBlockRulesPage3Menu>> RULE_CONTROL_RESTORE_BLOCK_RULES_PAGE_3 = REGISTRY.register(
			"rule_control_restore_block_rules_page_3", () -> IForgeMenuType.create(RuleControlRestoreBlockRulesPage3Menu::new));
}
