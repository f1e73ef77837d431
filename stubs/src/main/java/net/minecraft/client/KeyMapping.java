// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.client;

public class KeyMapping {
	private final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.key = keyCode;
	}

	public void m_7249_(boolean down) {
		isDown = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public int getKeyCode() {
		return key;
	}

	/** A press of this mapping's key while no screen is open. */
	public void click() {
		clickCount++;
	}
}
