// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Posted when the server gets a chat message from a player; cancel it and the message is not sent. */
@Cancelable
public class ServerChatEvent extends Event {
	private final ServerPlayer player;
	private final Component message;

	public ServerChatEvent(ServerPlayer player, String rawText, Component message) {
		this.player = player;
		this.message = message;
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	public Component getMessage() {
		return message;
	}
}
