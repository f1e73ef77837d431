// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	LevelData m_6106_();

	/** The server, or null on the client. */
	@Nullable
	MinecraftServer m_7654_();

	boolean m_5776_();
}
