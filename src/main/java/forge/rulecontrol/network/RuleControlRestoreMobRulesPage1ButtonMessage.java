/*
 * Encodes a press on this screen as four ints and, when it arrives, runs
 * RCRestoreMobRulesPage1Procedure or RCOpenMobRulesPage1Procedure by buttonID. buffer and the
 * decoding constructor must keep the same order of fields. handler queues the call on the main
 * thread, and registerMessage registers all three functions during common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCRestoreMobRulesPage1Procedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of RuleControlRestoreMobRulesPage1Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlRestoreMobRulesPage1ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Matches buffer's write order; swapping two reads would, for example, take buttonID 0 with x
	 * 25 as buttonID 25, which runs nothing.
	 */
	public RuleControlRestoreMobRulesPage1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlRestoreMobRulesPage1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlRestoreMobRulesPage1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlRestoreMobRulesPage1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs this later on the main thread; setPacketHandled below does not wait for
		// it.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// ID 0 restores and ID 1 opens, each with the level, coordinates and sender; any other ID
		// leaves both tests false.
		if (buttonID == 0) {
			RCRestoreMobRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenMobRulesPage1Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Subscribed on the MOD bus, so this runs at common setup; the constructor reference acts
		// as the decoder.
		RuleControlMod.addNetworkMessage(RuleControlRestoreMobRulesPage1ButtonMessage.class, RuleControlRestoreMobRulesPage1ButtonMessage::buffer, RuleControlRestoreMobRulesPage1ButtonMessage::new, RuleControlRestoreMobRulesPage1ButtonMessage::handler);
	}
}
