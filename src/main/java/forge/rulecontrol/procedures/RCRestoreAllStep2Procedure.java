/*
 * Resets every rule in this mod's list, plus a long list of built-in GameRules keys, to fixed
 * values in one straight pass with no branching. It then hands off to the confirmation procedure
 * and closes the caller's menu. The writes come in three groups: twenty mod-defined booleans,
 * thirty-eight built-in booleans and seven built-in integers. Each write fetches the rule holder
 * from the world again and passes world.m_7654_() along with the value. The per-page restore
 * procedures write these same values for the rules they cover, so a default changed here should be
 * changed there too.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.init.RuleControlModGameRules;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static execute entry point and keeps no state, so every call rewrites all
 * sixty-five rules from scratch, whatever values they held before.
 */
public class RCRestoreAllStep2Procedure {
	/**
	 * The world must be non-null, because it is used for every rule with no check. Each lookup
	 * returns the key's GameRules.BooleanValue or GameRules.IntegerValue. Integer rules get the
	 * literal numbers written here, such as 65536 and 32768, with no range check in this method.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any rule is written, so the whole reset is skipped, not
		// just the message and menu close.
		if (entity == null)
			return;
		// The twenty mod-defined rules come first. For example, DISABLETNT and TNTEXPLODES both
		// become false and COMMANDBLOCKSENABLED becomes true, matching what
		// RCRestoreBlockRulesPage2Procedure writes for them.
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SHOWWORLDTIME).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DISABLETNT).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.CREEPERFIREWORK).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SLOWBABYZOMBIE).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DISABLEHUNGER).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SHOWCOORDINATES).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TNTEXPLODES).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.COMMANDBLOCKSENABLED).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.ENABLEPVP).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TRAMPLEFARMLAND).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.NATURALCROPGROWTH).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.TAMING).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.ENABLECHAT).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DISABLEZOMBIESIEGES).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DIMENSIONTRAVEL).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.MANUALITEMDROP).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.NATURALITEMDESPAWN).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.DOCRITICALSTRIKES).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.SAPLINGGROWTH).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(RuleControlModGameRules.ENABLE_EVASION).m_46246_(false, world.m_7654_());
		// From here on the keys are built-in GameRules fields. Each value is tied to its key only
		// by sitting on the same line, with no table of defaults, so when adding or moving a line,
		// check its true or false against that key alone.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46153_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46138_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46148_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46154_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46140_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46137_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46131_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46155_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46156_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46151_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46135_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46134_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46136_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46150_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46121_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46122_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46123_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46133_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46141_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46132_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46139_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46145_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46144_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46142_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46146_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46124_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46125_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46126_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46127_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_151485_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_220347_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254630_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254629_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254692_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254705_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254725_).m_46246_(true, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254672_).m_46246_(false, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_268705_).m_46246_(true, world.m_7654_());
		// The last seven keys are integer rules, set through m_151489_ instead of m_46246_. The
		// setter must match the key's value type, since m_46170_ returns the value type bound to
		// the key. RCRestoreBlockRulesPage3Procedure also writes 65536 for f_46152_, and
		// RCRestoreBlockRulesPage1Procedure writes 1 for f_254637_.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46152_).m_151489_(65536, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46149_).m_151489_(24, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46143_).m_151489_(3, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_46147_).m_151489_(10, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_151486_).m_151489_(100, world.m_7654_());
		world.m_6106_().m_5470_().m_46170_(GameRules.f_254637_).m_151489_(1, world.m_7654_());
		// This is the final rule write. An exception anywhere above would skip the confirmation
		// message, the log line and the menu close, leaving the rules partly reset.
		world.m_6106_().m_5470_().m_46170_(GameRules.f_263760_).m_151489_(32768, world.m_7654_());
		// This runs only after every rule has been written, so the chat message and the log line
		// describe a finished reset. The menu is closed last and only for Player entities; other
		// entities still produce the log line.
		RCRestoreDefaultAllDetailedConfirmationMessageProcedure.execute(entity);
		{
			// Close the player's open menu
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
