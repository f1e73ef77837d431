package forge.rulecontrol.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.client.gui.ModListScreen;

public class RCOpenModListProcedure {
	/**
	 * Opens Forge's mod list screen on the client, with the current screen as its parent.
	 */
	public static void execute(LevelAccessor world) {
		if (world.m_5776_())
			Minecraft.m_91087_().m_91152_(new ModListScreen(Minecraft.m_91087_().f_91080_));
	}
}
