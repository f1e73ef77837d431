// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.locale;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.json.JsonFormat;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.ModList;

/** en_us: the assets/<modid>/lang/en_us.json of each loaded mod. */
public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	public static Language m_128107_() {
		if (instance == null)
			instance = load();
		return instance;
	}

	/**
	 * Only the mods' en_us files are read; the game also loads its own strings and the selected
	 * language.
	 */
	private static Language load() {
		Language language = new Language();
		for (ModList.ModInfo mod : ModList.get().getMods()) {
			try (InputStream in = new URL(mod.root() + "assets/" + mod.getModId() + "/lang/en_us.json").openStream()) {
				Config json = JsonFormat.minimalInstance().createParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				json.valueMap().forEach((k, v) -> language.entries.put(k, String.valueOf(v)));
			} catch (FileNotFoundException absent) {
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return language;
	}

	public String m_6834_(String key) {
		return entries.getOrDefault(key, key);
	}
}
