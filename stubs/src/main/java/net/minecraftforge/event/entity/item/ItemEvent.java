// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemEvent extends EntityEvent {
	private final ItemEntity entityItem;

	public ItemEvent(ItemEntity itemEntity) {
		super(itemEntity);
		this.entityItem = itemEntity;
	}

	@Override
	public ItemEntity getEntity() {
		return entityItem;
	}
}
