/*
 * Validates a number typed into a GUI text box and, if it passes, sets the GameRules entry
 * f_254637_ to its whole part. The box is read once into textfieldString, which most checks reuse.
 * The tests run in order: no digit character, above Integer.MAX_VALUE, below Integer.MIN_VALUE,
 * and equal to the stored GR_snowAccumulationHeight map variable. An acceptance test and a
 * fallback follow. Empty input does nothing; each other outcome sends one chat message, and every
 * rejection hands the box an empty string.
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

public class RCInsertSnowAccumulationHeightProcedure {

	/**
	 * Returns at once when the entity or the guistate map is null.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;

		double gameruleValue = 0;
		String textfieldString = "";
		// A missing "text:GameRuleSnowAccumulationHeight" entry gives an empty string, which the
		// next test treats like empty input.
		textfieldString = guistate.containsKey("text:GameRuleSnowAccumulationHeight") ? ((EditBox) guistate.get("text:GameRuleSnowAccumulationHeight")).m_94155_() : "";
		if (!textfieldString.equals("")) {
			// Rejects text with no digit character, such as "abc"; text like "7m" contains a digit
			// and goes on to parsing.
			if (!textfieldString.contains("1") && !textfieldString.contains("2") && !textfieldString.contains("3") && !textfieldString.contains("4") && !textfieldString.contains("5")
					&& !textfieldString.contains("6") && !textfieldString.contains("7") && !textfieldString.contains("8") && !textfieldString.contains("9") && !textfieldString.contains("0")) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a valid numeric value!"), false);
				if (guistate.get("text:GameRuleSnowAccumulationHeight") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if ((new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(textfieldString)) > Integer.MAX_VALUE) {
				// Reached for input such as "3000000000", which parses above 2147483647; the int
				// cast used later would clamp such a value to Integer.MAX_VALUE.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a value below 2,147,483,647!"), false);
				if (guistate.get("text:GameRuleSnowAccumulationHeight") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if ((new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(textfieldString)) < Integer.MIN_VALUE) {
				// Negative heights are accepted down to -2147483648; only values beyond that land
				// here.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a value above -2,147,483,648!"), false);
				if (guistate.get("text:GameRuleSnowAccumulationHeight") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if ((new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(textfieldString)) == RuleControlModVariables.MapVariables.get(world).GR_snowAccumulationHeight) {
				// Compares against the stored map variable, so entering the number it already
				// holds is refused.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a new value!"), false);
				if (guistate.get("text:GameRuleSnowAccumulationHeight") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if ((new Object() {
				// This branch rereads the box from guistate instead of using textfieldString; its
				// test has no lower-bound part, since the branch above already rejected values
				// below Integer.MIN_VALUE. With the earlier branches ruled out, only a NaN parse
				// such as "2x" fails it.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return Double.NaN;
				}
			}.convert(guistate.containsKey("text:GameRuleSnowAccumulationHeight") ? ((EditBox) guistate.get("text:GameRuleSnowAccumulationHeight")).m_94155_() : ""))
					<= Integer.MAX_VALUE
					&& (textfieldString.contains("1") || textfieldString.contains("2") || textfieldString.contains("3") || textfieldString.contains("4") || textfieldString.contains("5")
							|| textfieldString.contains("6") || textfieldString.contains("7") || textfieldString.contains("8") || textfieldString.contains("9")
							|| textfieldString.contains("0"))
					&& (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NaN;
						}
					}.convert(textfieldString)) != RuleControlModVariables.MapVariables.get(world).GR_snowAccumulationHeight) {
				// The int cast drops the fraction toward zero, so "4.8" sets 4 and "-4.8" sets -4.
				gameruleValue = (int) (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(textfieldString));
				world.m_6106_().m_5470_().m_46170_(GameRules.f_254637_).m_151489_((int) gameruleValue, world.m_7654_());
				world.m_6106_().m_5470_().m_46170_(GameRules.f_254637_).m_151489_((int) gameruleValue, world.m_7654_());
				// DecimalFormat("##") prints the value with no fraction digits, and the chat and
				// log lines share that format.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7asnowAccumulationHeight \u00A76changed to \u00A79" + new DecimalFormat("##").format(gameruleValue) + "\u00A76!"),
							false);
				RuleControlMod.LOGGER.info("[RC] Player " + entity + " changed gamerule snowAccumulationHeight to " + new DecimalFormat("##").format(gameruleValue) + "!");
				if (guistate.get("text:GameRuleSnowAccumulationHeight") instanceof EditBox _tf)
					_tf.m_94144_("");
				gameruleValue = 0;
			} else {
				// Catches text that has a digit but does not parse as a double, for example
				// "1,000".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a valid numeric value!"), false);
				if (guistate.get("text:GameRuleSnowAccumulationHeight") instanceof EditBox _tf)
					_tf.m_94144_("");
			}
		}
	}
}
