// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return Collections.unmodifiableList(players);
	}

	/** The player joins its level; then PlayerLoggedInEvent is posted. */
	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.m_9236_().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}
}
