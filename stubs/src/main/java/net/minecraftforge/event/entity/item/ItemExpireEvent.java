// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when an item entity's lifespan runs out; cancel it and the item stays (for extraLife more ticks). */
@Cancelable
public class ItemExpireEvent extends ItemEvent {
	public ItemExpireEvent(ItemEntity entityItem, int extraLife) {
		super(entityItem);
	}
}
