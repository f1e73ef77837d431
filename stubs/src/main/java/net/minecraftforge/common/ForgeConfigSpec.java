// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** A config spec whose values are read from and written to a TOML file through night-config. */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads the file, writes every missing or mistyped value back with its default, and saves it. */
	public void load(Path file) {
		try {
			Files.createDirectories(file.getParent());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
			config.load();
			for (ConfigValue<?> value : values)
				value.read(config);
			config.save();
		}
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> full = new ArrayList<>(currentPath);
			full.add(path);
			ConfigValue<T> value = new ConfigValue<>(full, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		public T get() {
			if (value == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}

		@SuppressWarnings("unchecked")
		void read(CommentedFileConfig config) {
			Object raw = config.get(path);
			if (raw == null || !defaultValue.getClass().isInstance(raw)) {
				config.set(path, defaultValue);
				raw = defaultValue;
			}
			value = (T) raw;
		}
	}
}
