/*
 * Walks the mod's screens through key presses, clicks and hover renders. It checks which screen is
 * open, the tooltips, the restore screens, the password gate and the rule icons. Pages are found
 * from page 1 by following the category buttons and arrows, and then each one is reopened by its
 * path of clicks.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class ScreensTest extends HostTestBase {
	/**
	 * The %s slot sets ignoreCase, so the same password config can be tested both with and without
	 * case sensitivity.
	 */
	private static final String PASSWORD_CONFIG = "[encryption]\nusePassword = true\npassword = \"Secret\"\nignoreCase = %s\n";

	@Test
	void keyOpensPlayerRulesPage1AndEscapeClosesIt() {
		run("key 345");
		assertEquals("RuleControlPlayerRulesPage1Screen", screen());
		String out = run("render");
		assertTrue(out.contains("blit rule_control:textures/screens/main_center_panel.png") && out.contains("widget ImageButton"), out);
		assertFalse(out.contains("WARN"), out);
		run("key 256");
		assertEquals("none", screen());
		// After escape, f_36096_ is the same object as f_36095_ again.
		assertEquals(player().f_36095_, player().f_36096_);
	}

	@Test
	void categoryButtonsAndArrowsReachAllThirteenPagesAndShowTheirCategoryTooltips() {
		Map<String, List<String>> pages = reachPages();
		assertEquals(13, pages.size(), pages.keySet().toString());
		assertTrue(pages.keySet().stream().allMatch(p -> p.matches("RuleContro(l)?\\w+RulesPage\\dScreen")), pages.keySet().toString());
		// Captures the category name and the button's left and top edges. Hovering 11 pixels in
		// from those edges lands inside the button.
		Pattern category = Pattern.compile("widget ImageButton \\S+/imagebutton_button_(player|mob|block|technical|item)_rules\\.png x=(\\d+)\\.\\.\\d+ y=(\\d+)\\.\\.\\d+");
		for (Map.Entry<String, List<String>> page : pages.entrySet()) {
			open(page.getValue());
			Matcher button = category.matcher(run("render"));
			int buttons = 0;
			for (; button.find(); buttons++) {
				String out = run("render " + (Integer.parseInt(button.group(2)) + 11) + " " + (Integer.parseInt(button.group(3)) + 11));
				String name = button.group(1).substring(0, 1).toUpperCase() + button.group(1).substring(1);
				// Exactly one tooltip must appear, naming the category capitalized: mob gives "Mob
				// gamerules".
				assertEquals(List.of("tooltip \"" + name + " gamerules\""), out.lines().filter(l -> l.startsWith("tooltip")).map(l -> l.replaceFirst(" at .*", "")).toList(), page.getKey());
			}
			// The pattern accepts five categories, but each page shows exactly four of their
			// buttons.
			assertEquals(4, buttons, page.getKey());
		}
	}

	@Test
	void restoreOpensItsConfirmationAndCancelBringsThePageBack() {
		for (Map.Entry<String, List<String>> page : reachPages().entrySet()) {
			open(page.getValue());
			click("restore");
			// The confirmation screen's name is the page name with the prefix replaced:
			// RuleControlPlayerRulesPage1Screen becomes RuleControlRestorePlayerRulesPage1Screen.
			assertEquals(page.getKey().replaceFirst("RuleContro(l)?", "RuleControlRestore"), screen());
			click("cancel");
			assertEquals(page.getKey(), screen());
		}
	}

	@Test
	void passwordGuardsTheScreens() throws Exception {
		startWorld(String.format(PASSWORD_CONFIG, "true"));
		run("key 345");
		assertEquals("RuleControlInsertPasswordScreen", screen());
		assertTrue(run("render 260 118").contains("tooltip \"Unlock\""));
		click("EditBox");
		run("type wrong");
		String out = click("unlock");
		assertTrue(out.contains("[Chat] [RC] Password incorrect."), out);
		assertEquals("RuleControlInsertPasswordScreen", screen());
		// A wrong password keeps the gate open and clears the text box.
		assertTrue(run("render").contains("EditBox \"\""));
		click("EditBox");
		// With ignoreCase true, the lowercase spelling unlocks. With false, it is refused and only
		// the exact case unlocks.
		run("type secret");
		out = click("unlock");
		assertTrue(out.contains("[Chat] [RC] Password correct."), out);
		assertEquals("RuleControlPlayerRulesPage1Screen", screen());
		assertTrue(run("render 80 85").contains("tooltip \"Mob gamerules\""));

		startWorld(String.format(PASSWORD_CONFIG, "false"));
		run("key 345");
		click("EditBox");
		run("type secret");
		assertTrue(click("unlock").contains("Password incorrect"));
		click("EditBox");
		run("type Secret");
		assertTrue(click("unlock").contains("Password correct"));
		assertEquals("RuleControlPlayerRulesPage1Screen", screen());
	}

	@Test
	void iconFollowsTheServersRule() {
		// Both icons are drawn at 297,44. After a tick, the drawn icon changes with the server's
		// keepInventory.
		String trueIcon = "blit rule_control:textures/screens/icon_logic_gamerule_true.png at 297,44";
		String falseIcon = "blit rule_control:textures/screens/icon_logic_gamerule_false.png at 297,44";
		String out = run("/gamerule keepInventory true", "tick", "key 345", "render");
		assertTrue(out.contains(trueIcon), out);
		out = run("/gamerule keepInventory false", "tick", "render");
		assertTrue(out.contains(falseIcon) && !out.contains(trueIcon), out);
	}
}
