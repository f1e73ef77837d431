// Stand-in for Forge 47 (Minecraft 1.20.1), written from the mod's calls: not the real Forge.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor level;

	public BlockEvent(LevelAccessor level, BlockPos pos) {
		this.level = level;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	/** Posted when an entity falls on farmland and would trample it; cancel it and the farmland stays. */
	@Cancelable
	public static class FarmlandTrampleEvent extends BlockEvent {
		public FarmlandTrampleEvent(Level level, BlockPos pos, float fallDistance, Entity entity) {
			super(level, pos);
		}
	}

	public static class CropGrowEvent extends BlockEvent {
		public CropGrowEvent(Level level, BlockPos pos) {
			super(level, pos);
		}

		/** Posted before a crop grows a stage: DENY stops it, ALLOW makes it grow. */
		@Event.HasResult
		public static class Pre extends CropGrowEvent {
			public Pre(Level level, BlockPos pos) {
				super(level, pos);
			}
		}
	}
}
