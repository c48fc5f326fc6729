// Stand-in for Minecraft 1.20.1: a key binding; the launcher's `key` verb presses and releases it.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int key;
	private boolean down;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	public int key() {
		return key;
	}

	public void m_7249_(boolean down) {
		if (down)
			clickCount++;
		this.down = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
