// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when a player drops an item (already taken from the inventory); cancel it and the item is not spawned. */
@Cancelable
public class ItemTossEvent extends ItemEvent {
	private final Player player;

	public ItemTossEvent(ItemEntity entityItem, Player player) {
		super(entityItem);
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
