// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
