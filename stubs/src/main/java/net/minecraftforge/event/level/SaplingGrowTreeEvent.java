// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

/** Posted before a sapling grows into a tree: DENY stops it. */
@Event.HasResult
public class SaplingGrowTreeEvent extends Event {
	private final LevelAccessor level;

	public SaplingGrowTreeEvent(LevelAccessor level, BlockPos pos) {
		this.level = level;
	}

	public LevelAccessor getLevel() {
		return level;
	}
}
