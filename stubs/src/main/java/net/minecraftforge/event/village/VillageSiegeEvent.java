// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event.village;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/** Posted when a zombie siege would start near a player at night; cancel it and no siege starts. */
@Cancelable
public class VillageSiegeEvent extends Event {
	private final Level level;

	public VillageSiegeEvent(Level level, Player player) {
		this.level = level;
	}

	public Level getLevel() {
		return level;
	}
}
