/*
 * Sends a click on the password screen to the server as a button id and x, y, z. There
 * handleButtonAction runs the one action, for id 0, passing the position, the player and the
 * static guistate map of RuleControlInsertPasswordMenu. buffer() and the buffer constructor use
 * the same field order, handler() queues the action on the server thread, and registerMessage adds
 * the type to the shared channel at common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCInsertPasswordProcedure;
import forge.rulecontrol.world.inventory.RuleControlInsertPasswordMenu;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of RuleControlInsertPasswordScreen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlInsertPasswordButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Must read in buffer()'s write order.
	 */
	public RuleControlInsertPasswordButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlInsertPasswordButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlInsertPasswordButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlInsertPasswordButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is looked up when the queued work runs on the server thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// guistate is a class-level static field, not data carried in this message, which holds
		// only the four ints.
		HashMap guistate = RuleControlInsertPasswordMenu.guistate;
		// Any id other than 0 does nothing.
		if (buttonID == 0) {
			RCInsertPasswordProcedure.execute(world, x, y, z, entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlInsertPasswordButtonMessage.class, RuleControlInsertPasswordButtonMessage::buffer, RuleControlInsertPasswordButtonMessage::new, RuleControlInsertPasswordButtonMessage::handler);
	}
}
