/*
 * Returns the fixed label "Technical gamerules", with no world lookup or state.
 */
package forge.rulecontrol.procedures;

public class GRReturnTechnicalGamerulesCategoryProcedure {
	public static String execute() {
		return "Technical gamerules";
	}
}
