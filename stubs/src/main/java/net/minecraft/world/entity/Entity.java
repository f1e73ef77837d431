// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	/**
	 * A plain static counter, where the game uses an AtomicInteger; ids still start at 1.
	 */
	private static int nextId = 1;
	private final int id = nextId++;
	private Level level;
	private double x, y, z;
	private boolean removed;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	protected Entity(Level level) {
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** teleportTo */
	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	/**
	 * Removal is immediate here; the game's discard sets a DISCARDED removal reason, and its
	 * entity manager drops the entity afterwards.
	 */
	public void m_146870_() {
		removed = true;
		level.entities().remove(this);
	}

	public boolean m_213877_() {
		return removed;
	}

	/** One tick of the entity. */
	public void m_8119_() {
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	protected String name() {
		return getClass().getSimpleName();
	}

	@Override
	public String toString() {
		return String.format(java.util.Locale.ROOT, "%s['%s'/%d, l='%s', x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), name(), id, level, x, y, z);
	}
}
