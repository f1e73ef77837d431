/*
 * Brings a click on the block-rules page 3 screen to the server as a button id and x, y, z.
 * buffer() and the buffer constructor agree on field order, and handler() queues
 * handleButtonAction on the server thread with the sending player. handleButtonAction maps ids 0
 * to 9: ids 0 to 3, 5 and 7 pass the position and player, 4 and 6 only the level, and 8 the
 * player. Id 9 also passes the static guistate map of RuleControlBlockRulesPage3Menu.
 * registerMessage puts the type on the shared channel at common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCFeedbackMaxCmdChainProcedure;
import forge.rulecontrol.procedures.RCInsertMaxCmdChainProcedure;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage2Procedure;
import forge.rulecontrol.procedures.RCOpenItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenRestoreBlockRulesPage3Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.world.inventory.RuleControlBlockRulesPage3Menu;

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
 * A button of RuleControlBlockRulesPage3Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlBlockRulesPage3ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The read order must equal buffer()'s write order.
	 */
	public RuleControlBlockRulesPage3ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlBlockRulesPage3ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlBlockRulesPage3ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlBlockRulesPage3ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs on the server thread via enqueueWork, with the sender looked up when the work runs.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// The static map of RuleControlBlockRulesPage3Menu, one for the class. It is fetched on
		// every click, but only id 9 uses it.
		HashMap guistate = RuleControlBlockRulesPage3Menu.guistate;
		// Ids are tested by separate ifs, so at most one procedure runs and ids outside 0 to 9 do
		// nothing.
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
			RCOpenRestoreBlockRulesPage3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			RCOpenModListProcedure.execute(world);
		}
		if (buttonID == 7) {
			RCOpenBlockRulesPage2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			RCFeedbackMaxCmdChainProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			// Ids 8 and 9 take the same level and player, and id 9 adds guistate.
			RCInsertMaxCmdChainProcedure.execute(world, entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration at common setup keeps this type's id equal on both sides.
		RuleControlMod.addNetworkMessage(RuleControlBlockRulesPage3ButtonMessage.class, RuleControlBlockRulesPage3ButtonMessage::buffer, RuleControlBlockRulesPage3ButtonMessage::new, RuleControlBlockRulesPage3ButtonMessage::handler);
	}
}
