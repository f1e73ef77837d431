// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.server.ServerLifecycleHooks;

/** The client's copy of a level: its own level data and game rules (defaults), its time sent by the server. */
public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(new LevelData(), dimension, true);
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	/** The server's time reaches the client, as the game's time packet brings it. */
	@Override
	protected void tickTime() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null)
			m_6106_().m_7831_(server.m_129880_(m_46472_()).m_46468_());
	}
}
