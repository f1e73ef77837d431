/*
 * Returns the fixed label "Mob gamerules", with no world lookup or state.
 */
package forge.rulecontrol.procedures;

public class GRReturnMobGamerulesCategoryProcedure {
	public static String execute() {
		return "Mob gamerules";
	}
}
