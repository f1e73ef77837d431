// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	/** The work runs once the event has been posted to every listener (see runEnqueuedWork). */
	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		return CompletableFuture.completedFuture(null);
	}

	public void runEnqueuedWork() {
		work.forEach(Runnable::run);
		work.clear();
	}
}
