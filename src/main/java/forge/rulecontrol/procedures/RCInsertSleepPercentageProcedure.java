/*
 * Validates a number typed into a GUI text box and, if it passes, sets the GameRules entry
 * f_151486_ to its whole part. Each check rereads the box from guistate and reparses it with its
 * own anonymous convert helper. The branches are tested in order: no digit character, above 100,
 * below 0, and equal to the stored GR_sleepPercentage map variable. Then comes an acceptance test,
 * with a fallback for anything left. Empty input does nothing; every other outcome sends the
 * player one chat message, and every rejection hands the box an empty string.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlModVariables;

import java.text.DecimalFormat;
import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertSleepPercentageProcedure {

	/**
	 * Returns at once when the entity or the guistate map is null.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;

		// Holds the truncated input; only the acceptance branch gives it a non-zero value.
		double gameruleValue = 0;
		// An empty or absent field skips every check and sends no message.
		if (!(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").equals("")) {
			// Rejects text that holds none of the ten digit characters, such as "abc" or "-"; text
			// with any digit, even "5x", goes on to the numeric checks.
			if (!(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("1")
					&& !(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("2")
					&& !(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("3")
					&& !(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("4")
					&& !(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("5")
					&& !(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("6")
					&& !(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("7")
					&& !(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("8")
					&& !(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("9")
					&& !(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("0")) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a valid numeric value!"), false);
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if ((new Object() {
				// Parses the trimmed text as a double and returns NaN on any failure, so "5x"
				// yields NaN, which fails every comparison that follows.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "")) > 100) {
				// Reached for values such as 150 or 100.5; exactly 100 passes this test.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a value between 0 and 100!"), false);
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if ((new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "")) < 0) {
				// Reached for values such as -1 or -0.5; "-0" parses to a zero that is not below
				// 0, so it goes on.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a value between 0 and 100!"), false);
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if ((new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : ""))
					== RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage) {
				// Compares against the GR_sleepPercentage map variable rather than reading the
				// game rule, so input equal to that stored number is refused.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a new value!"), false);
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if ((new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "")) <= 100
					&& (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NaN;
						}
					}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "")) >= 0
					&& ((guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("1")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("2")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("3")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("4")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("5")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("6")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("7")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("8")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("9")
							|| (guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : "").contains("0"))
					&& (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NaN;
						}
					}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : ""))
							!= RuleControlModVariables.MapVariables.get(world).GR_sleepPercentage) {
				// By this point the earlier branches have ruled out out-of-range, digit-free and
				// equal values, so the acceptance test above fails only for NaN. The int cast
				// truncates toward zero: "33.9" sets 33. Note that 33.9 still counts as new even
				// when 33 is stored.
				gameruleValue = (int) (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(guistate.containsKey("text:GameRuleSleepPercentage") ? ((EditBox) guistate.get("text:GameRuleSleepPercentage")).m_94155_() : ""));
				// The int cast here changes nothing, because gameruleValue already holds a whole
				// number from the cast above.
				world.m_6106_().m_5470_().m_46170_(GameRules.f_151486_).m_151489_((int) gameruleValue, world.m_7654_());
				world.m_6106_().m_5470_().m_46170_(GameRules.f_151486_).m_151489_((int) gameruleValue, world.m_7654_());
				// DecimalFormat("##") prints the value with no fraction digits, so 33.0 shows as
				// "33%".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7aplayersSleepingPercentage \u00A76changed to \u00A79" + new DecimalFormat("##").format(gameruleValue) + "%\u00A76!"),
							false);
				// Logs the same formatted value, with the entity's string form as the player name.
				RuleControlMod.LOGGER.info("[RC] Player " + entity + " changed gamerule playersSleepingPercentage to " + new DecimalFormat("##").format(gameruleValue) + "%!");
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.m_94144_("");
				gameruleValue = 0;
			} else {
				// Catches text that contains a digit but does not parse, such as "5x" or "1,5",
				// whose NaN fails every earlier test.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a valid numeric value!"), false);
				if (guistate.get("text:GameRuleSleepPercentage") instanceof EditBox _tf)
					_tf.m_94144_("");
			}
		}
	}
}
