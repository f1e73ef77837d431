// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
