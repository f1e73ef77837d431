// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

/** A level's data: its own game rules and its day time. */
public class LevelData {
	private final GameRules gameRules = new GameRules();
	private long dayTime;

	public GameRules m_5470_() {
		return gameRules;
	}

	public long m_6792_() {
		return dayTime;
	}

	public void m_7831_(long time) {
		dayTime = time;
	}
}
