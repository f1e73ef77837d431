/*
 * Sends a click on the block-rules page 2 screen to the server as four ints, button id then x, y,
 * z, and runs the matching procedure there. The buffer constructor undoes buffer(), and handler()
 * queues handleButtonAction on the server thread for the sending player. handleButtonAction maps
 * ids 0 to 14: ids 0 to 3, 5, 7 and 14 pass the position and player, while ids 4, 6 and 8 to 13
 * pass only the level. registerMessage adds the type to the shared channel at common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage3Procedure;
import forge.rulecontrol.procedures.RCOpenItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenRestoreBlockRulesPage2Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.procedures.RCToggleCmdBlockOutputProcedure;
import forge.rulecontrol.procedures.RCToggleCmdBlocksEnabledProcedure;
import forge.rulecontrol.procedures.RCToggleDisableTntProcedure;
import forge.rulecontrol.procedures.RCToggleLavaSourceConversionProcedure;
import forge.rulecontrol.procedures.RCToggleTntExplodesProcedure;
import forge.rulecontrol.procedures.RCToggleWaterSourceConversionProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of RuleControlBlockRulesPage2Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlBlockRulesPage2ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the fields in the same order buffer() writes them; both must change together.
	 */
	public RuleControlBlockRulesPage2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlBlockRulesPage2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlBlockRulesPage2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlBlockRulesPage2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The lambda runs later on the server thread, and getSender is called then, not when the
		// packet arrives.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		// Handled is set before the queued work runs.
		context.setPacketHandled(true);
	}

	/**
	 * No guistate is read here because no branch takes it. Each id has its own if, so an id runs
	 * at most one procedure and ids outside 0 to 14 are ignored.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			RCOpenPlayerRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenMobRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCOpenTechnicalRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			RCOpenItemRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			RCOpenWikiProcedure.execute(world);
		}
		if (buttonID == 5) {
			RCOpenRestoreBlockRulesPage2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			RCOpenModListProcedure.execute(world);
		}
		if (buttonID == 7) {
			RCOpenBlockRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			// Ids 8 to 13 share one shape: each passes only the level to its procedure, so the
			// client's x, y, z go unused.
			RCToggleTntExplodesProcedure.execute(world);
		}
		if (buttonID == 9) {
			RCToggleCmdBlocksEnabledProcedure.execute(world);
		}
		if (buttonID == 10) {
			RCToggleCmdBlockOutputProcedure.execute(world);
		}
		if (buttonID == 11) {
			RCToggleWaterSourceConversionProcedure.execute(world);
		}
		if (buttonID == 12) {
			RCToggleLavaSourceConversionProcedure.execute(world);
		}
		if (buttonID == 13) {
			RCToggleDisableTntProcedure.execute(world);
		}
		if (buttonID == 14) {
			RCOpenBlockRulesPage3Procedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Must run on both sides during common setup so this type gets the same channel id on
		// client and server.
		RuleControlMod.addNetworkMessage(RuleControlBlockRulesPage2ButtonMessage.class, RuleControlBlockRulesPage2ButtonMessage::buffer, RuleControlBlockRulesPage2ButtonMessage::new, RuleControlBlockRulesPage2ButtonMessage::handler);
	}
}
