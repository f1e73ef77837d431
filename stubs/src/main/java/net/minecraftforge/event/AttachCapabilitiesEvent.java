// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	/**
	 * Forge uses type to pick listeners by generic type; this stub stores it and never reads it.
	 */
	private final Class<T> type;
	private final T obj;
	private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(Class<T> type, T obj) {
		this.type = type;
		this.obj = obj;
	}

	public T getObject() {
		return obj;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
		if (caps.putIfAbsent(key, cap) != null)
			throw new IllegalStateException("Duplicate Capability Key: " + key + " " + cap);
	}

	public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
		return Collections.unmodifiableMap(caps);
	}
}
