// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package com.mojang.blaze3d.systems;

/** Nothing is drawn in the stand-in, so the render state calls do nothing. */
public final class RenderSystem {
	private RenderSystem() {}

	public static void setShaderColor(float r, float g, float b, float a) {}

	public static void enableBlend() {}

	public static void disableBlend() {}

	public static void defaultBlendFunc() {}
}
