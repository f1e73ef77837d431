// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Each message is encoded into a FriendlyByteBuf with its id, decoded by the registered decoder and
 * handed to its handler on the other side, at once (the single player's client and server share
 * this process).
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Integer, Registration<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Registration<?>> byType = new HashMap<>();

	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		Registration<M> reg = new Registration<>(index, encoder, decoder, messageConsumer);
		if (byIndex.putIfAbsent(index, reg) != null || byType.putIfAbsent(messageType, reg) != null)
			throw new IllegalStateException("Message " + messageType.getName() + " or index " + index + " registered twice on " + name);
	}

	/** From the client to the server: the sender is the client's player on the server. */
	public <M> void sendToServer(M message) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null || Minecraft.m_91087_().f_91074_ == null)
			return;
		ServerPlayer sender = server.m_6846_().m_11314_().get(0);
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
	}

	/** From the server to the clients: the single client gets it when its player is in the target. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null || Minecraft.m_91087_().f_91074_ == null)
			return;
		for (ServerPlayer player : server.m_6846_().m_11314_())
			if (target.includes(player))
				deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Registration<M> reg = (Registration<M>) byType.get(message.getClass());
		if (reg == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.m_130130_(reg.index());
		reg.encoder().accept(message, buf);
		Registration<M> receiver = (Registration<M>) byIndex.get(buf.m_130242_());
		M decoded = receiver.decoder().apply(buf);
		receiver.handler().accept(decoded, () -> context);
	}
}
