// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/** The mods found through each META-INF/mods.toml on the classpath. */
public class ModList {
	private static ModList instance;
	private final List<ModInfo> mods = new ArrayList<>();

	/**
	 * Builds the list lazily from every META-INF/mods.toml the class loader finds, where in Forge
	 * the loader fills ModList from the discovered mod files during startup.
	 */
	public static ModList get() {
		if (instance == null) {
			instance = new ModList();
			try {
				Enumeration<URL> tomls = ModList.class.getClassLoader().getResources("META-INF/mods.toml");
				while (tomls.hasMoreElements()) {
					URL url = tomls.nextElement();
					String root = url.toString().substring(0, url.toString().length() - "META-INF/mods.toml".length());
					try (InputStream in = url.openStream()) {
						Config toml = TomlFormat.instance().createParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
						List<Config> entries = toml.get("mods");
						for (Config mod : entries)
							instance.mods.add(new ModInfo(mod.get("modId"), mod.getOrElse("displayName", (String) mod.get("modId")), mod.getOrElse("version", "0"),
									mod.getOrElse("description", "").trim(), root));
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return instance;
	}

	public List<ModInfo> getMods() {
		return Collections.unmodifiableList(mods);
	}

	public static class ModInfo {
		private final String modId, displayName, version, description, root;

		ModInfo(String modId, String displayName, String version, String description, String root) {
			this.modId = modId;
			this.displayName = displayName;
			this.version = version;
			this.description = description;
			this.root = root;
		}

		public String getModId() {
			return modId;
		}

		public String getDisplayName() {
			return displayName;
		}

		public String getVersion() {
			return version;
		}

		public String getDescription() {
			return description;
		}

		/** The classpath root (a directory or jar URL, ending in '/') that holds this mod's mods.toml. */
		public String root() {
			return root;
		}
	}
}
