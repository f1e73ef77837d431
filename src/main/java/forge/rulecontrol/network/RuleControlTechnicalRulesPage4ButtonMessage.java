/*
 * Sends button clicks from the fourth technical rules screen to the server and runs the procedure
 * tied to each index. The message is four ints, index then x, y, z, written by buffer and read by
 * the FriendlyByteBuf constructor. handler then passes it to handleButtonAction on the main server
 * thread. Indexes 0 to 7 lead to other screens or external views, with 7 going back to page 3, and
 * 8 to 11 are toggles. Index 12 inserts a value using guistate, a static map from
 * RuleControlTechnicalRulesPage4Menu, and 13 calls the matching feedback procedure.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCFeedbackCommandModificationBlockLimitProcedure;
import forge.rulecontrol.procedures.RCInsertCommandModificationBlockLimitProcedure;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenRestoreTechnicalRulesPage4Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage3Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.procedures.RCToggleCmdFeedbackProcedure;
import forge.rulecontrol.procedures.RCToggleLogAdminCommandsProcedure;
import forge.rulecontrol.procedures.RCToggleReducedDebugInfoProcedure;
import forge.rulecontrol.procedures.RCToggleTntExplosionDecayProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage4Menu;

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
 * A button of RuleControlTechnicalRulesPage4Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlTechnicalRulesPage4ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Decoding must keep the order that buffer writes in, or values shift between fields.
	 */
	public RuleControlTechnicalRulesPage4ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlTechnicalRulesPage4ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlTechnicalRulesPage4ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlTechnicalRulesPage4ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		// The packet is marked handled immediately, and the procedure itself runs only once the
		// queued task executes.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// A static map on the menu class, which only the insert branch, index 12, reads here.
		HashMap guistate = RuleControlTechnicalRulesPage4Menu.guistate;
		if (buttonID == 0) {
			RCOpenPlayerRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenItemRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCOpenWikiProcedure.execute(world);
		}
		if (buttonID == 3) {
			RCOpenRestoreTechnicalRulesPage4Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			RCOpenModListProcedure.execute(world);
		}
		if (buttonID == 5) {
			RCOpenBlockRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			RCOpenMobRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			// Index 7 returns to page 3, and this handler has no branch that moves further
			// forward.
			RCOpenTechnicalRulesPage3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			// Toggles 8 to 11 take only the world, so x, y, z and the player are unused for them.
			RCToggleTntExplosionDecayProcedure.execute(world);
		}
		if (buttonID == 9) {
			RCToggleReducedDebugInfoProcedure.execute(world);
		}
		if (buttonID == 10) {
			RCToggleCmdFeedbackProcedure.execute(world);
		}
		if (buttonID == 11) {
			RCToggleLogAdminCommandsProcedure.execute(world);
		}
		if (buttonID == 12) {
			// The insert gets the world, the player and guistate but no position, and the
			// feedback, index 13, gets the world and the player. Any index above 13 does nothing.
			RCInsertCommandModificationBlockLimitProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 13) {
			RCFeedbackCommandModificationBlockLimitProcedure.execute(world, entity);
		}
	}

	/**
	 * Registers the message with RuleControlMod.addNetworkMessage during common setup on the mod
	 * bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlTechnicalRulesPage4ButtonMessage.class, RuleControlTechnicalRulesPage4ButtonMessage::buffer, RuleControlTechnicalRulesPage4ButtonMessage::new, RuleControlTechnicalRulesPage4ButtonMessage::handler);
	}
}
