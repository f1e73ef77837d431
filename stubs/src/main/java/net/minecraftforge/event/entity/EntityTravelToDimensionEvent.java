// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted before an entity changes dimension; cancel it and the entity stays. */
@Cancelable
public class EntityTravelToDimensionEvent extends EntityEvent {
	public EntityTravelToDimensionEvent(Entity entity, ResourceKey<Level> dimension) {
		super(entity);
	}
}
