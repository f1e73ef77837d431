/*
 * Returns one constant category label, taking no arguments and reading no state.
 */
package forge.rulecontrol.procedures;

public class GRReturnBlockGamerulesCategoryProcedure {
	public static String execute() {
		return "Block gamerules";
	}
}
