/*
 * Supplies the fixed label "Unlock", independent of any world or player state.
 */
package forge.rulecontrol.procedures;

public class RCReturnUnlockGuiProcedure {
	public static String execute() {
		return "Unlock";
	}
}
