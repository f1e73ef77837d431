/*
 * Returns the fixed label "Player gamerules", with no world lookup or state.
 */
package forge.rulecontrol.procedures;

public class GRReturnPlayerGamerulesCategoryProcedure {
	public static String execute() {
		return "Player gamerules";
	}
}
