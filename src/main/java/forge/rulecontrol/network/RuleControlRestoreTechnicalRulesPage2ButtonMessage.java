/*
 * Carries a single button press from a client screen to the server as four ints: a button index
 * plus x, y and z. The client fills it through the int constructor and buffer encodes it. On the
 * server the FriendlyByteBuf constructor decodes it, and handler passes it to handleButtonAction
 * on the main thread. Index 0 calls the restore procedure for technical rules page 2, and index 1
 * calls the procedure that opens that page.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage2Procedure;
import forge.rulecontrol.procedures.RCRestoreTechnicalRulesPage2Procedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of RuleControlRestoreTechnicalRulesPage2Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlRestoreTechnicalRulesPage2ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order that buffer writes. Changing the order on one side only would put
	 * values in the wrong fields, so x would arrive as buttonID.
	 */
	public RuleControlRestoreTechnicalRulesPage2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlRestoreTechnicalRulesPage2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlRestoreTechnicalRulesPage2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlRestoreTechnicalRulesPage2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Packet handlers run on the network thread, so the procedure call is queued to run on the
		// server's main thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// These are separate ifs with distinct IDs, so at most one branch runs, and any index
		// other than 0 or 1 does nothing.
		if (buttonID == 0) {
			RCRestoreTechnicalRulesPage2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenTechnicalRulesPage2Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlRestoreTechnicalRulesPage2ButtonMessage.class, RuleControlRestoreTechnicalRulesPage2ButtonMessage::buffer, RuleControlRestoreTechnicalRulesPage2ButtonMessage::new, RuleControlRestoreTechnicalRulesPage2ButtonMessage::handler);
	}
}
