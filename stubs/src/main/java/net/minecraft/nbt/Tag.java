// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.nbt;

public interface Tag {
}
