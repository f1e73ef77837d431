/*
 * Carries a click on the item-rules page 1 screen from client to server as four ints: the button
 * id and x, y, z. The buffer constructor and buffer() read and write them in the same order.
 * handler() queues handleButtonAction on the server with the sending player, and
 * handleButtonAction picks one procedure for each id from 0 to 8. registerMessage adds the type to
 * the mod's shared channel during common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenRestoreItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.procedures.RCToggleManualItemDropProcedure;
import forge.rulecontrol.procedures.RCToggleNaturalItemDespawnProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of RuleControItemRulesPage1Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControItemRulesPage1ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer() writes; swapping two calls on one side without the other swaps
	 * those values.
	 */
	public RuleControItemRulesPage1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControItemRulesPage1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControItemRulesPage1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControItemRulesPage1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the action from the network thread onto the server's main thread,
		// where world changes belong.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		// Set straight away, before the queued work runs, so Forge treats the packet as consumed.
		context.setPacketHandled(true);
	}

	/**
	 * Each id is tested by its own if, so one id runs at most one procedure and an id outside 0 to
	 * 8 does nothing. Ids 0, 2, 4, 5 and 6 receive the position and player; the rest receive only
	 * the level.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			RCOpenPlayerRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenWikiProcedure.execute(world);
		}
		if (buttonID == 2) {
			RCOpenRestoreItemRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			RCOpenModListProcedure.execute(world);
		}
		if (buttonID == 4) {
			RCOpenBlockRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			RCOpenMobRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			RCOpenTechnicalRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			RCToggleManualItemDropProcedure.execute(world);
		}
		if (buttonID == 8) {
			RCToggleNaturalItemDespawnProcedure.execute(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup on both sides so this type gets the same channel id on client
		// and server.
		RuleControlMod.addNetworkMessage(RuleControItemRulesPage1ButtonMessage.class, RuleControItemRulesPage1ButtonMessage::buffer, RuleControItemRulesPage1ButtonMessage::new, RuleControItemRulesPage1ButtonMessage::handler);
	}
}
