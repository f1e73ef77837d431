// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.server = server;
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	@Override
	public void m_6915_() {
		doCloseContainer();
		Minecraft.m_91087_().clientSideCloseContainer();
	}

	/** The server's half of closing: the open menu is dropped for the player's own. */
	public void doCloseContainer() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	/** Moves the player; the client's player follows, as the game's position packet makes it. */
	@Override
	public void m_6021_(double x, double y, double z) {
		super.m_6021_(x, y, z);
		if (Minecraft.m_91087_().f_91074_ != null)
			Minecraft.m_91087_().f_91074_.m_6034_(x, y, z);
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** An operator's (level 4) command source at the player. */
	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(server, (ServerLevel) m_9236_(), this, 4, name());
	}
}
