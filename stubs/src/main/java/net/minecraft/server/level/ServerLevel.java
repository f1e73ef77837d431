// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(new LevelData(), dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public void m_8615_(long time) {
		m_6106_().m_7831_(time);
	}

	/**
	 * Only day time advances here; the game's tickTime also advances game time every tick
	 * regardless of the rule.
	 */
	@Override
	protected void tickTime() {
		if (m_6106_().m_5470_().m_46207_(GameRules.f_46140_))
			m_8615_(m_46468_() + 1);
	}
}
