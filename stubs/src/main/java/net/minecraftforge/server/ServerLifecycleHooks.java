// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.server;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;

	@Nullable
	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	public static void setCurrentServer(@Nullable MinecraftServer server) {
		currentServer = server;
	}
}
