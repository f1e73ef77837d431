// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
	void register(Object target);

	<T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);

	/** Returns true when the event was canceled. */
	boolean post(Event event);
}
