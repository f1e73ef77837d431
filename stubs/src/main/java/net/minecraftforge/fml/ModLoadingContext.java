// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	/** Read by the host, which loads each file from the game folder's config/ before the world starts. */
	public final List<ModConfig> configs = new ArrayList<>();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		configs.add(new ModConfig(type, spec, fileName));
	}
}
