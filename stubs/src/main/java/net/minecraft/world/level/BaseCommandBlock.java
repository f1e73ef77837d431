// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.level;

import net.minecraft.commands.CommandSource;

/** A command block's command runner (a source of commands). */
public class BaseCommandBlock implements CommandSource {
}
