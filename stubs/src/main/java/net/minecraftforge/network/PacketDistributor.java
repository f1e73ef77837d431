// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(player -> player == input.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(player -> true);
	}

	/** Which connected players a message goes to. */
	public static class PacketTarget {
		private final Predicate<ServerPlayer> players;

		PacketTarget(Predicate<ServerPlayer> players) {
			this.players = players;
		}

		public boolean includes(ServerPlayer player) {
			return players.test(player);
		}
	}
}
