// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft;

public class Util {
	private static final OS PLATFORM = new OS();

	public static OS m_137581_() {
		return PLATFORM;
	}

	/** The stand-in opens no browser: it prints the address it would open. */
	public static class OS {
		public void m_137646_(String uri) {
			System.out.println("[Browser] Opening " + uri);
		}
	}
}
