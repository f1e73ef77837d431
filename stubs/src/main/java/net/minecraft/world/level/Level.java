// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.LogicalSide;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	private final LevelData levelData;
	private final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(LevelData levelData, ResourceKey<Level> dimension, boolean isClientSide) {
		this.levelData = levelData;
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public long m_46468_() {
		return levelData.m_6792_();
	}

	/** Adds an entity that was made in this level, unless EntityJoinLevelEvent is canceled; every entity is ticked with the level. */
	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	public List<Entity> entities() {
		return entities;
	}

	/** One game tick of the level: LevelTickEvent START, the level's own work, its entities, END. */
	public void tick() {
		LogicalSide side = isClientSide ? LogicalSide.CLIENT : LogicalSide.SERVER;
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(side, TickEvent.Phase.START, this));
		tickTime();
		for (Entity entity : List.copyOf(entities))
			entity.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(side, TickEvent.Phase.END, this));
	}

	protected abstract void tickTime();

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + dimension.m_135782_().m_135815_() + "]";
	}
}
