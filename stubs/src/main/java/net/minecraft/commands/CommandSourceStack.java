// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final ServerLevel level;
	@Nullable
	private final Entity entity;
	private final int permissionLevel;
	private final String textName;
	/** source: what runs the command. The stand-in sets it only for a command block; null otherwise. */
	@Nullable
	public final CommandSource f_81288_;

	public CommandSourceStack(MinecraftServer server, ServerLevel level, @Nullable Entity entity, int permissionLevel, String textName) {
		this(null, server, level, entity, permissionLevel, textName);
	}

	/** A source stack of the given command source (such as a command block). */
	public CommandSourceStack(@Nullable CommandSource source, MinecraftServer server, ServerLevel level, @Nullable Entity entity, int permissionLevel, String textName) {
		this.f_81288_ = source;
		this.server = server;
		this.level = level;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
		this.textName = textName;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	public Entity m_81374_() throws CommandSyntaxException {
		if (entity == null)
			throw new CommandSyntaxException("An entity is required to run this command here");
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	public String m_81368_() {
		return textName;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public void m_288197_(Supplier<Component> message, boolean allowLogging) {
		if (entity instanceof Player player)
			player.m_5661_(message.get(), false);
		else
			System.out.println("[" + textName + "] " + message.get().getString());
	}

	public void m_81352_(Component message) {
		m_288197_(() -> message, false);
	}
}
