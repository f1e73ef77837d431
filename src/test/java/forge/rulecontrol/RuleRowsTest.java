/*
 * Clicks every rule row and text box on every page that can be reached, and checks the server's
 * rules, the chat feedback and the drawn icons. Rule values are compared as name-to-string maps,
 * taken before and after each action. A tick runs before rendering or reading feedback, so that
 * mirrored values reach the client.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.Test;

class RuleRowsTest extends HostTestBase {
	/** Every rule's value as /gamerule prints it. */
	private static Map<String, String> rules(GameRules rules) {
		Map<String, String> values = new HashMap<>();
		// Every registered rule key is mapped to its printed value, so two snapshots can be
		// compared directly.
		GameRules.types().keySet().forEach(key -> values.put(key.m_46328_(), rules.m_46170_(key).m_5831_()));
		return values;
	}

	private static String changedRule(Map<String, String> before) {
		List<String> changed = new ArrayList<>();
		rules(level().m_6106_().m_5470_()).forEach((k, v) -> {
			if (!v.equals(before.get(k)))
				changed.add(k);
		});
		// A click must change exactly one rule; otherwise the test fails and lists every rule that
		// changed.
		assertEquals(1, changed.size(), changed.toString());
		return changed.get(0);
	}

	private void assertIcon(AbstractWidget row, boolean on) {
		// The true icon is drawn 187 pixels right of the row's left edge and 1 pixel below its
		// top.
		String icon = "icon_logic_gamerule_true.png at " + (row.m_252754_() + 187) + "," + (row.m_252907_() + 1);
		assertEquals(on, run("tick", "render").contains(icon), row.describe());
	}

	@Test
	void everyToggleRowFlipsItsRuleAndIcon() {
		int toggles = 0;
		for (List<String> path : reachPages().values()) {
			open(path);
			List<AbstractWidget> rows = new ArrayList<>();
			for (GuiEventListener child : Minecraft.m_91087_().f_91080_.m_6702_())
				if (child instanceof AbstractWidget w && w.m_5711_() == 208)
					rows.add(w);
			for (AbstractWidget row : rows) {
				String click = "click " + (row.m_252754_() + 100) + " " + (row.m_252907_() + 10);
				Map<String, String> before = rules(level().m_6106_().m_5470_());
				run(click);
				String rule = changedRule(before);
				boolean on = Boolean.parseBoolean(rules(level().m_6106_().m_5470_()).get(rule));
				assertTrue(run("/gamerule " + rule).contains("is currently set to: " + on));
				assertIcon(row, on);
				run(click);
				// A second click must bring every rule back to its earlier value.
				assertEquals(before, rules(level().m_6106_().m_5470_()));
				assertIcon(row, !on);
				toggles++;
			}
		}
		// 57 toggle rows across all the reachable pages.
		assertEquals(57, toggles);
	}

	@Test
	void insertChecksTheBoxBeforeSettingTheRule() {
		run("key 345", "tick");
		// spawnRadius starts at 10, so "10" is refused as no new value. "25" is then set, and a
		// second "25" is refused. Empty text gives no chat at all. Text that does not parse, or
		// that falls outside the int range, gets its own message.
		String[][] cases = { { "", "" }, { "abc", "Please specify a valid numeric value!" }, { "4x", "Please specify a valid numeric value!" }, { "99999999999", "Please specify a value below 2,147,483,647!" },
				{ "-99999999999", "Please specify a value above -2,147,483,648!" }, { "10", "Please specify a new value!" }, { "25", "Gamerule spawnRadius changed to 25!" },
				{ "25", "Please specify a new value!" } };
		for (String[] c : cases) {
			click("EditBox");
			String out = run("type " + c[0]);
			out = click("insert") + run("tick");
			assertTrue(out.contains(c[1]) && (!c[1].isEmpty() || !out.contains("[Chat]")), c[0] + " -> " + out);
			// The text box is emptied after every insert attempt, whatever the outcome.
			assertTrue(run("render").contains("EditBox \"\""));
		}
		assertTrue(run("/gamerule spawnRadius").contains("is currently set to: 25"));
		assertTrue(click("spawn_radius").contains("Gamerule spawnRadius is currently set to 25!"));
		for (String[] c : new String[][] { { "7x", "Please specify a valid numeric value!" }, { "150", "Please specify a value between 0 and 100!" }, { "40", "Gamerule playersSleepingPercentage changed to 40%!" } }) {
			// Clicking 270, 168 focuses the second text box, whose insert1 button sets
			// playersSleepingPercentage. Only values from 0 to 100 are accepted, so 150 is
			// refused.
			run("click 270 168", "type " + c[0]);
			assertTrue(click("insert1").contains(c[1]));
		}
		assertTrue(run("/gamerule playersSleepingPercentage").contains("is currently set to: 40"));
		// Text with a digit that fails to parse is refused by every other number row too, not set as 0.
		for (String row : new String[] { "168 insert block_rules", "53 insert block_rules navigate_right navigate_right", "145 insert1 technical_rules navigate_right",
				"168 insert technical_rules navigate_right", "76 insert technical_rules navigate_right navigate_right navigate_right" }) {
			// Each entry holds the text box's y position, the insert button's name, and then the
			// clicks that open the page.
			String[] r = row.split(" ");
			open(List.of(r).subList(2, r.length));
			run("click 270 " + r[0], "type 5x");
			assertTrue(click(r[1]).contains("Please specify a valid numeric value!"), row);
		}
	}

	@Test
	void feedbackTellsTheMirroredValue() {
		open(List.of("block_rules", "navigate_right", "navigate_right"));
		run("tick");
		// The feedback shows the mirrored defaults after a tick: 65536 for maxCommandChainLength
		// and 24 for maxEntityCramming.
		assertTrue(click("cmd_chain_length").contains("Gamerule maxCommandChainLength is currently set to 65536!"));
		open(List.of("technical_rules", "navigate_right"));
		assertTrue(click("max_entity_cramming").contains("Gamerule maxEntityCramming is currently set to 24!"));
	}

	@Test
	void pageRestoreWritesThePagesDefaults() {
		// fallDamage is on a different page from keepInventory and spawnRadius, so restoring page
		// 1 must leave it false.
		run("/gamerule keepInventory true", "/gamerule spawnRadius 3", "/gamerule fallDamage false", "key 345");
		click("restore");
		String out = click("confirm");
		assertTrue(out.contains("Page 1 of Player gamerules restored to default values!"), out);
		assertEquals("RuleControlPlayerRulesPage1Screen", screen());
		assertTrue(run("/gamerule keepInventory").contains(": false"));
		assertTrue(run("/gamerule spawnRadius").contains(": 10"));
		assertTrue(run("/gamerule fallDamage").contains(": false"), "a rule of another page stays");
	}

	@Test
	void restoreAllWritesEveryDefaultAndCloses() {
		// A fresh GameRules object supplies the default for each of the 65 rules.
		Map<String, String> defaults = rules(new GameRules());
		run("/gamerule keepInventory true", "/gamerule maxEntityCramming 3", "/gamerule enablePvp false", "/gamerule showWorldTime true", "/rulecontrol restoreAll");
		assertEquals("RuleControlRestoreAllScreen", screen());
		assertTrue(click("confirm").contains("Fully restored All Gamerules to their default values!"));
		assertEquals(defaults, rules(level().m_6106_().m_5470_()));
		assertEquals(65, defaults.size());
		assertEquals("none", screen());
	}

	@Test
	void wikiAndModPage() {
		run("key 345");
		assertTrue(click("wiki").contains("[Browser] Opening https://minecraft.wiki/w/Game_rule"));
		click("mod_page");
		assertEquals("ModListScreen", screen());
		assertTrue(run("render").contains("string \"Rule Control 1.0.0\""));
		run("key 256");
		assertEquals("RuleControlPlayerRulesPage1Screen", screen());
	}
}
