/*
 * Checks the text typed into a GUI field and, if it passes, writes it as an integer to the game
 * rule GameRules.f_46147_, which the messages call spawnRadius. The EditBox is looked up in
 * guistate under "text:GameRuleSpawnRadius", and a missing key counts as empty text, which does
 * nothing. The checks run in order: the text has a digit, is not above Integer.MAX_VALUE, is not
 * below Integer.MIN_VALUE, and differs from the world's GR_spawnRadius map variable. The first
 * check that fails sends its chat message and clears the field. On success the player is told, the
 * change is logged and the field is cleared.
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

public class RCInsertSpawnRadiusProcedure {
	/**
	 * Each call reads the field again, and every message path leaves the field empty, so a second
	 * call with no new input stops at the empty-text test.
	 */
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		double gameruleValue = 0;
		String textfieldValue = "";
		textfieldValue = (guistate.containsKey("text:GameRuleSpawnRadius") ? ((EditBox) guistate.get("text:GameRuleSpawnRadius")).m_94155_() : "");
		if (!(textfieldValue.equals(""))) {
			// Input with no digit anywhere, or with one that fails to parse (the last branch), is
			// refused: the player is told and the field is cleared.
			if (!(textfieldValue.contains("1") || (textfieldValue.contains("2") || (textfieldValue.contains("3") || (textfieldValue.contains("4") || (textfieldValue.contains("5") || (textfieldValue.contains("6") || (textfieldValue.contains("7") || (textfieldValue.contains("8") || (textfieldValue.contains("9") || textfieldValue.contains("0"))))))))))) {
				// Only a Player entity gets the message, and only when the test on its level is
				// false. The field is cleared either way.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a7cPlease specify a valid numeric value!"), (false));
				if (guistate.get("text:GameRuleSpawnRadius") instanceof EditBox _tf)
					_tf.m_94144_("");
			} else {
				// Each branch builds a fresh converter and parses the same text again. For
				// example, "2147483648" has digits and parses to 2147483648.0, which is above
				// Integer.MAX_VALUE, so it stops here.
				if (new Object() {
					// Trims and parses as a double. Any parse failure yields NaN, so " 42 " gives
					// 42.0 and "4x" gives NaN.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(textfieldValue) > Integer.MAX_VALUE) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a7cPlease specify a value below 2,147,483,647!"), (false));
					if (guistate.get("text:GameRuleSpawnRadius") instanceof EditBox _tf)
						_tf.m_94144_("");
				} else if (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(textfieldValue) < Integer.MIN_VALUE) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a7cPlease specify a value above -2,147,483,648!"), (false));
					if (guistate.get("text:GameRuleSpawnRadius") instanceof EditBox _tf)
						_tf.m_94144_("");
				} else if (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(textfieldValue) == RuleControlModVariables.MapVariables.get(world).GR_spawnRadius) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a7cPlease specify a new value!"), (false));
					if (guistate.get("text:GameRuleSpawnRadius") instanceof EditBox _tf)
						_tf.m_94144_("");
				} else if (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return Double.NaN;
					}
				}.convert(textfieldValue) <= Integer.MAX_VALUE && (textfieldValue.contains("1") || (textfieldValue.contains("2") || (textfieldValue.contains("3") || (textfieldValue.contains("4") || (textfieldValue.contains("5") || (textfieldValue.contains("6") || (textfieldValue.contains("7") || (textfieldValue.contains("8") || (textfieldValue.contains("9") || textfieldValue.contains("0"))))))))))
						&& new Object() {
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return Double.NaN;
							}
						}.convert(textfieldValue) != RuleControlModVariables.MapVariables.get(world).GR_spawnRadius) {
					// The int cast truncates toward zero: "12.7" becomes 12 and "-3.9" becomes -3.
					// "1e3" parses to 1000.
					gameruleValue = (int) new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return Double.NaN;
						}
					}.convert(textfieldValue);
					world.m_6106_().m_5470_().m_46170_(GameRules.f_46147_).m_151489_((int) gameruleValue, world.m_7654_());
					world.m_6106_().m_5470_().m_46170_(GameRules.f_46147_).m_151489_((int) gameruleValue, world.m_7654_());
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a76Gamerule \u00a7aspawnRadius \u00a76changed to \u00a79" + new java.text.DecimalFormat("##").format(gameruleValue) + "\u00a76!"), (false));
					// Logs the entity's toString together with the new value.
					RuleControlMod.LOGGER.info("[RC] Player " + entity + " changed gamerule spawnRadius to " + new java.text.DecimalFormat("##").format(gameruleValue) + "!");
					if (guistate.get("text:GameRuleSpawnRadius") instanceof EditBox _tf)
						_tf.m_94144_("");
					gameruleValue = 0;
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a7e[\u00a7cRC\u00a7e] \u00a7cPlease specify a valid numeric value!"), (false));
					if (guistate.get("text:GameRuleSpawnRadius") instanceof EditBox _tf)
						_tf.m_94144_("");
				}
			}
		}
	}
}
