// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	protected FoodData f_36097_ = new FoodData();
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;

	protected Player(Level level, String name) {
		super(level);
		this.name = name;
		this.f_36095_ = new InventoryMenu(inventory);
		this.f_36096_ = f_36095_;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public FoodData m_36324_() {
		return f_36097_;
	}

	/** Shows a message to this player (the stand-in prints it): in the chat, or above the hotbar when actionBar is true. */
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println((actionBar ? "[Action bar] " : "[Chat] ") + message.getString().replaceAll("\u00A7.", ""));
	}

	/** Closes the open menu (and, on either side, the other side's too). */
	public abstract void m_6915_();

	@Override
	public void m_8119_() {
		LogicalSide side = m_9236_().m_5776_() ? LogicalSide.CLIENT : LogicalSide.SERVER;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this, side));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this, side));
	}

	@Override
	protected String name() {
		return name;
	}
}
