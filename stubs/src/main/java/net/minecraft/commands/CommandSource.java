// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.commands;

/** What runs a command: the server, an entity or a command block. */
public interface CommandSource {
}
