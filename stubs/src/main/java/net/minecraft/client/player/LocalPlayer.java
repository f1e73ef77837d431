// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.server.ServerLifecycleHooks;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/** Closes the screen here and tells the server, which closes its menu. */
	@Override
	public void m_6915_() {
		Minecraft.m_91087_().clientSideCloseContainer();
		if (ServerLifecycleHooks.getCurrentServer() != null)
			ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().forEach(p -> p.doCloseContainer());
	}
}
