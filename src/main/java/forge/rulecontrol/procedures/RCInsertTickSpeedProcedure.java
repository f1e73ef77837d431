/*
 * Validates text from a GUI field and, when it passes, stores it as an integer in the game rule
 * GameRules.f_46143_, reported to the player as randomTickSpeed. The EditBox comes from guistate
 * under "text:GameRuleRandomTickSpeed", and an absent key gives empty text and no action. Four
 * checks run in sequence: a digit is present, the value is at most Integer.MAX_VALUE, at least
 * Integer.MIN_VALUE, and unequal to the GR_randomTickSpeed map variable. The first failure
 * messages the player and empties the field. A valid value is applied, announced, logged, and the
 * field is emptied.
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

public class RCInsertTickSpeedProcedure {
	/**
	 * Null entity or guistate ends the call. Because every outcome empties the field, calling
	 * again without new typing finds empty text and returns.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		double gameruleValue = 0;
		String textfieldString = "";
		textfieldString = (guistate.containsKey("text:GameRuleRandomTickSpeed") ? ((EditBox) guistate.get("text:GameRuleRandomTickSpeed")).m_94155_() : "");
		if (!(textfieldString.equals(""))) {
			// Text with no digit 0-9 is rejected and the field is cleared; text with one that fails
			// to parse is rejected the same way by the last branch.
			if (!(textfieldString.contains("1") || (textfieldString.contains("2") || (textfieldString.contains("3") || (textfieldString.contains("4") || (textfieldString.contains("5") || (textfieldString.contains("6") || (textfieldString.contains("7") || (textfieldString.contains("8") || (textfieldString.contains("9") || textfieldString.contains("0"))))))))))) {
				// Feedback goes only to a Player entity whose level test is false. Any other
				// entity gets none, yet the field is still cleared.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a7cPlease specify a valid numeric value!"), (false));
				if (guistate.get("text:GameRuleRandomTickSpeed") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else {
				// Every branch creates its own converter over the same string. For example,
				// "-2147483649" parses below Integer.MIN_VALUE, passes this test and is refused by
				// the next one.
				if (new Object() {
					// Parses the trimmed text as a double and returns NaN on any exception: " 3 "
					// gives 3.0, "3a" gives NaN.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(textfieldString) > Integer.MAX_VALUE) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a7cPlease specify a value below 2,147,483,647!"), (false));
					if (guistate.get("text:GameRuleRandomTickSpeed") instanceof EditBox _tf)
						_tf.m_94144_("");
				} else if (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(textfieldString) < Integer.MIN_VALUE) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a7cPlease specify a value above -2,147,483,648!"), (false));
					if (guistate.get("text:GameRuleRandomTickSpeed") instanceof EditBox _tf)
						_tf.m_94144_("");
				} else if (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(textfieldString) == RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a7cPlease specify a new value!"), (false));
					if (guistate.get("text:GameRuleRandomTickSpeed") instanceof EditBox _tf)
						_tf.m_94144_("");
				} else if (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(textfieldString) <= Integer.MAX_VALUE && (textfieldString.contains("1") || (textfieldString.contains("2") || (textfieldString.contains("3") || (textfieldString.contains("4") || (textfieldString.contains("5") || (textfieldString.contains("6") || (textfieldString.contains("7") || (textfieldString.contains("8") || (textfieldString.contains("9") || textfieldString.contains("0"))))))))))
						&& new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return Double.NaN;
							}
						}.convert(textfieldString) != RuleControlModVariables.MapVariables.get(world).GR_randomTickSpeed) {
					// The cast drops the fraction toward zero: "7.9" gives 7 and "-0.5" gives 0.
					// DecimalFormat("##") then prints the whole number.
					gameruleValue = (int) new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NaN;
						}
					}.convert(textfieldString);
					world.m_6106_().m_5470_().m_46170_(GameRules.f_46143_).m_151489_((int) gameruleValue, world.m_7654_());
					world.m_6106_().m_5470_().m_46170_(GameRules.f_46143_).m_151489_((int) gameruleValue, world.m_7654_());
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a76Gamerule \u00a7arandomTickSpeed \u00a76changed to \u00a79" + new java.text.DecimalFormat("##").format(gameruleValue) + "\u00a76!"), (false));
					// The log line records the entity's toString and the applied value.
					RuleControlMod.LOGGER.info("[RC] Player " + entity + " changed gamerule randomTickSpeed to " + new java.text.DecimalFormat("##").format(gameruleValue) + "!");
					if (guistate.get("text:GameRuleRandomTickSpeed") instanceof EditBox _tf)
						_tf.m_94144_("");
					gameruleValue = 0;
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a7cPlease specify a valid numeric value!"), (false));
					if (guistate.get("text:GameRuleRandomTickSpeed") instanceof EditBox _tf)
						_tf.m_94144_("");
				}
			}
		}
	}
}
