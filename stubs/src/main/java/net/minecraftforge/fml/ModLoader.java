// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/** Loads each mod of the ModList: its @Mod class, its @Mod.EventBusSubscriber classes, then the loading events. */
public class ModLoader {
	public static final List<Object> MOD_INSTANCES = new ArrayList<>();

	/**
	 * All mods share one mod bus here, while Forge gives each mod container its own.
	 */
	public static void loadMods(Event... clientEvents) {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ModList.ModInfo mod : ModList.get().getMods()) {
			List<Class<?>> classes = scan(mod.root());
			for (Class<?> c : classes) {
				Mod annotation = c.getAnnotation(Mod.class);
				if (annotation != null && annotation.value().equals(mod.getModId())) {
					try {
						MOD_INSTANCES.add(c.getConstructor().newInstance());
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Failed to create mod instance of " + mod.getModId(), e);
					}
				}
			}
			for (Class<?> c : classes) {
				// The annotation's Dist list and modid are ignored, so every subscriber is
				// registered, while Forge filters on both.
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub == null)
					continue;
				try {
					Class<?> loaded = Class.forName(c.getName(), true, c.getClassLoader());
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(loaded);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		// One RegisterEvent covers every registry, while Forge posts one per registry. Client
		// setup is posted even though Forge posts it only on the client.
		post(modBus, new RegisterEvent());
		post(modBus, new FMLCommonSetupEvent());
		post(modBus, new FMLClientSetupEvent());
		for (Event e : clientEvents)
			post(modBus, e);
	}

	private static void post(IEventBus bus, Event event) {
		bus.post(event);
		if (event instanceof ParallelDispatchEvent parallel)
			parallel.runEnqueuedWork();
	}

	private static List<Class<?>> scan(String root) {
		List<String> names = new ArrayList<>();
		try {
			URL url = new URL(root);
			if (url.getProtocol().equals("file")) {
				Path base = Path.of(URI.create(root));
				try (Stream<Path> files = Files.walk(base)) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(base.relativize(p).toString().replace('\\', '/')));
				}
			} else {
				try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
					jar.stream().filter(e -> e.getName().endsWith(".class")).forEach(e -> names.add(e.getName()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			if (name.endsWith("module-info.class") || name.endsWith("package-info.class"))
				continue;
			try {
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
			} catch (ClassNotFoundException | LinkageError e) {
				// not loadable here: not part of the mod
			}
		}
		return classes;
	}
}
