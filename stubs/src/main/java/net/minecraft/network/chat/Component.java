// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.network.chat;

public interface Component {
	/** Literal text. */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false);
	}

	/** Text looked up by key in the language files (each mod's lang/en_us.json). */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true);
	}

	String getString();
}
