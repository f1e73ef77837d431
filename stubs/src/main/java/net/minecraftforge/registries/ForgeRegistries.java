// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.registries;

import net.minecraft.world.inventory.MenuType;

public class ForgeRegistries {
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();
}
