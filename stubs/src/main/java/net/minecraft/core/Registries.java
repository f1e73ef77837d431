// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {
	public static final ResourceKey<Object> f_256858_ = ResourceKey.m_135785_(null, new ResourceLocation("dimension"));
}
