// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
