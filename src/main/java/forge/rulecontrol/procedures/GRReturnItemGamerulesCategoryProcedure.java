/*
 * Returns the fixed label "Item gamerules", with no world lookup or state.
 */
package forge.rulecontrol.procedures;

public class GRReturnItemGamerulesCategoryProcedure {
	public static String execute() {
		return "Item gamerules";
	}
}
