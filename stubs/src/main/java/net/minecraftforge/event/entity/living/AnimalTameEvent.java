// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when a player would tame an animal; cancel it and the animal stays wild. */
@Cancelable
public class AnimalTameEvent extends LivingEvent {
	public AnimalTameEvent(Animal animal, Player tamer) {
		super(animal);
	}
}
