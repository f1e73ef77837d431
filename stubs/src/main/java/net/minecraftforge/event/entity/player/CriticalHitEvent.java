// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/** Posted when a player hits an entity: DENY makes it no critical hit, ALLOW makes it one. */
@Event.HasResult
public class CriticalHitEvent extends PlayerEvent {
	public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
		super(player);
	}
}
