// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <B> DeferredRegister<B> create(IForgeRegistry<? extends B> registry, String modid) {
		return new DeferredRegister<>((IForgeRegistry) registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<I> ret = new RegistryObject<>(new ResourceLocation(modid, name));
		if (entries.keySet().stream().anyMatch(o -> o.getId().equals(ret.getId())))
			throw new IllegalArgumentException("Duplicate registration " + name);
		entries.put(ret, sup);
		return ret;
	}

	public void register(IEventBus bus) {
		// Fills every entry on any RegisterEvent, while Forge fills only on the event for this
		// register's registry.
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, event -> entries.forEach(this::fill));
	}

	@SuppressWarnings("unchecked")
	private <I extends T> void fill(RegistryObject<I> object, Supplier<? extends T> sup) {
		I value = (I) sup.get();
		registry.register(object.getId(), value);
		object.value = value;
	}
}
