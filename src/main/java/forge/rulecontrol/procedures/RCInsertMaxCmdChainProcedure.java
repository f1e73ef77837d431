/*
 * Checks the text in the GUI field under text:GameRuleCommandChainLength and, when valid, sets it
 * as an int on the GameRules entry f_46152_. The chain runs in order: no digit, above
 * Integer.MAX_VALUE, below Integer.MIN_VALUE, equal to GR_maxCommandChainLength in the world's map
 * variables, then acceptance. Refusals each send a chat message and empty the field; acceptance
 * sets the rule, reports it in chat, logs it and empties the field.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlModVariables;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class RCInsertMaxCmdChainProcedure {
	/**
	 * Nothing happens, and no message is sent, if the entity or guistate is null.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		double gameruleValue = 0;
		String textfieldString = "";
		// An absent key gives an empty string, which ends the call silently; a value under the key
		// that is not an EditBox fails the cast with ClassCastException.
		textfieldString = guistate.containsKey("text:GameRuleCommandChainLength")
				? ((EditBox) guistate.get("text:GameRuleCommandChainLength")).m_94155_()
				: "";
		if (!textfieldString.equals("")) {
			// A string with no digit, such as "NaN" or "abc", is refused here without parsing.
			if (!textfieldString.contains("1") && !textfieldString.contains("2") && !textfieldString.contains("3")
					&& !textfieldString.contains("4") && !textfieldString.contains("5") && !textfieldString.contains("6")
					&& !textfieldString.contains("7") && !textfieldString.contains("8") && !textfieldString.contains("9")
					&& !textfieldString.contains("0")) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a valid numeric value!"), false);
				if (guistate.get("text:GameRuleCommandChainLength") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if (new Object() {
				// Unparseable text yields NaN, which passes none of the checks below, so input with a
				// digit that fails to parse, such as "65k", is rejected by the last branch.
				double convert(String s) {
					double retval = Double.NaN;
					try {
						// parseDouble also reads "6.5e4" as 65000 and "100d" as 100; surrounding
						// spaces are trimmed first.
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert(textfieldString) > Integer.MAX_VALUE) {
				// Reached for "2147483648" and above; the upper bound itself, 2147483647, is not
				// caught and is accepted later.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a value below 2,147,483,647!"), false);
				if (guistate.get("text:GameRuleCommandChainLength") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if (new Object() {
				double convert(String s) {
					double retval = Double.NaN;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert(textfieldString) < Integer.MIN_VALUE) {
				// Reached only for values below -2147483648, such as "-3e9".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a value above -2,147,483,648!"), false);
				if (guistate.get("text:GameRuleCommandChainLength") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if (new Object() {
				double convert(String s) {
					double retval = Double.NaN;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert(textfieldString) == RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength) {
				// The parsed double is compared with the stored GR_maxCommandChainLength, so
				// typing the stored number again, in any form that parses to it, is refused.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a new value!"), false);
				if (guistate.get("text:GameRuleCommandChainLength") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else if (new Object() {
				double convert(String s) {
					double retval = Double.NaN;
					try {
						retval = Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return retval;
				}
			}.convert(textfieldString) <= Integer.MAX_VALUE) {
				if (textfieldString.contains("1") || textfieldString.contains("2") || textfieldString.contains("3")
						|| textfieldString.contains("4") || textfieldString.contains("5") || textfieldString.contains("6")
						|| textfieldString.contains("7") || textfieldString.contains("8") || textfieldString.contains("9")
						|| textfieldString.contains("0")) {
					if (new Object() {
						double convert(String s) {
							double retval = Double.NaN;
							try {
								retval = Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return retval;
						}
					}.convert(textfieldString) != RuleControlModVariables.MapVariables.get(world).GR_maxCommandChainLength) {
						// The int cast truncates toward zero, so "100.9" gives 100 and "-0.5"
						// gives 0. Equality was tested before truncation, so with 100 stored
						// "100.9" passes and applies 100.
						gameruleValue = (int) new Object() {
							double convert(String s) {
								double retval = Double.NaN;
								try {
									retval = Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return retval;
							}
						}.convert(textfieldString);
						// Any int in range reaches this call, including 0 and negatives; nothing
						// specific to this rule limits the value first.
						world.m_6106_().m_5470_().m_46170_(GameRules.f_46152_)
								.m_151489_((int) gameruleValue, world.m_7654_());
						world.m_6106_().m_5470_().m_46170_(GameRules.f_46152_)
								.m_151489_((int) gameruleValue, world.m_7654_());
						// The chat line and the log both show the truncated number, so "100.9" is
						// reported as 100.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A76Gamerule \u00A7amaxCommandChainLength \u00A76changed to \u00A79"
									+ new java.text.DecimalFormat("##").format(gameruleValue) + "\u00A76!"), false);
						// The player is named in the log through the entity's toString result.
						RuleControlMod.LOGGER
								.info("[RC] Player " + entity + " changed gamerule maxCommandChainLength to " + new java.text.DecimalFormat("##").format(gameruleValue) + "!");
						if (guistate.get("text:GameRuleCommandChainLength") instanceof EditBox _tf)
							_tf.m_94144_("");
						gameruleValue = 0;
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7e[\u00A7cRC\u00A7e] \u00A7cPlease specify a valid numeric value!"), false);
				if (guistate.get("text:GameRuleCommandChainLength") instanceof EditBox _tf)
					_tf.m_94144_("");
			}
		}
	}
}
