/*
 * Builds the mod's Forge config spec with three entries in an encryption section: usePassword
 * (default false), password, and ignoreCase (default true). The static block defines them between
 * push and pop, so each path starts with encryption, and only then builds the spec.
 */
package forge.rulecontrol.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class RuleControlConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> RC_ENCRYPTED;
	public static final ForgeConfigSpec.ConfigValue<String> RC_PASSWORD;
	public static final ForgeConfigSpec.ConfigValue<Boolean> RC_IGNORE_CASE;

	static {
		BUILDER.push("encryption");
		RC_ENCRYPTED = BUILDER.define("usePassword", false);
		RC_PASSWORD = BUILDER.define("password", "");
		RC_IGNORE_CASE = BUILDER.define("ignoreCase", true);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
