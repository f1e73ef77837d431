package forge.rulecontrol.procedures;

import net.minecraft.Util;
import net.minecraft.world.level.LevelAccessor;

public class RCOpenWikiProcedure {
	/**
	 * Opens the Minecraft Wiki's game rule article in the browser, on the client only.
	 */
	public static void execute(LevelAccessor world) {
		if (world.m_5776_())
			Util.m_137581_().m_137646_("https://minecraft.wiki/w/Game_rule");
	}
}
