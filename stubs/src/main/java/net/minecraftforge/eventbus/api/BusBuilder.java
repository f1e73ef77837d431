// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

/** Builds the stand-in's event buses: listeners run in priority order, in the posting thread. */
public class BusBuilder {
	/**
	 * Returns a ready bus, where in Forge builder() gives a BusBuilder whose build() makes the
	 * bus.
	 */
	public static IEventBus builder() {
		return new Bus();
	}

	private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> action) {
	}

	private static class Bus implements IEventBus {
		private final List<Listener> listeners = new ArrayList<>();

		@Override
		public void register(Object target) {
			boolean isClass = target instanceof Class<?>;
			Class<?> cls = isClass ? (Class<?>) target : target.getClass();
			for (Method m : cls.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass)
					continue;
				if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
				m.setAccessible(true);
				Object instance = isClass ? null : target;
				add(new Listener(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], e -> {
					try {
						m.invoke(instance, e);
					} catch (InvocationTargetException ex) {
						if (ex.getCause() instanceof RuntimeException re)
							throw re;
						throw new RuntimeException(ex.getCause());
					} catch (IllegalAccessException ex) {
						throw new RuntimeException(ex);
					}
				}));
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
			add(new Listener(priority, receiveCanceled, eventType, e -> consumer.accept((T) e)));
		}

		private synchronized void add(Listener listener) {
			listeners.add(listener);
			listeners.sort(Comparator.comparing(Listener::priority));
		}

		@Override
		public boolean post(Event event) {
			for (Listener l : List.copyOf(listeners)) {
				if (l.type().isInstance(event) && (!event.isCanceled() || l.receiveCanceled()))
					l.action().accept(event);
			}
			return event.isCanceled();
		}
	}
}
