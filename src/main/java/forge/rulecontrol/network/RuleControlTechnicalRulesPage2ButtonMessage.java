/*
 * Routes clicks from the second technical rules screen to server procedures and packs each click
 * as four ints: index, x, y, z. buffer and the FriendlyByteBuf constructor mirror each other, and
 * handler queues handleButtonAction onto the main server thread. Besides navigation (0 to 8) and
 * toggles (13 to 16), two buttons report values back to the player (9, 10) and two insert values
 * (11, 12). The insert buttons use guistate, a static map read from
 * RuleControlTechnicalRulesPage2Menu and therefore shared by every call in this JVM.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCFeedbackEntityCrammingProcedure;
import forge.rulecontrol.procedures.RCFeedbackRandomTickSpeedProcedure;
import forge.rulecontrol.procedures.RCInsertEntityCrammingProcedure;
import forge.rulecontrol.procedures.RCInsertTickSpeedProcedure;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenRestoreTechnicalRulesPage2Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage3Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.procedures.RCToggleDimensionTravelProcedure;
import forge.rulecontrol.procedures.RCToggleDisableRaidsProcedure;
import forge.rulecontrol.procedures.RCToggleDisableZombieSiegesProcedure;
import forge.rulecontrol.procedures.RCToggleEntityDropsProcedure;
import forge.rulecontrol.world.inventory.RuleControlTechnicalRulesPage2Menu;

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
 * A button of RuleControlTechnicalRulesPage2Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlTechnicalRulesPage2ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Must read in buffer's write order, because a mismatch would, for example, turn the button
	 * index into the x coordinate.
	 */
	public RuleControlTechnicalRulesPage2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlTechnicalRulesPage2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlTechnicalRulesPage2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlTechnicalRulesPage2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is deferred to the main thread, and the sender found here is the player whose
		// level and position feed the procedures.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// A raw HashMap taken from the menu class's static field, which only the two insert
		// branches use.
		HashMap guistate = RuleControlTechnicalRulesPage2Menu.guistate;
		if (buttonID == 0) {
			RCOpenPlayerRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenItemRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// On this screen index 2 advances to page 3 and index 8 goes back to page 1.
			RCOpenTechnicalRulesPage3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			RCOpenWikiProcedure.execute(world);
		}
		if (buttonID == 4) {
			RCOpenRestoreTechnicalRulesPage2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			RCOpenModListProcedure.execute(world);
		}
		if (buttonID == 6) {
			RCOpenBlockRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			RCOpenMobRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			RCOpenTechnicalRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			// The feedback buttons pass the world and the player but no position.
			RCFeedbackEntityCrammingProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			RCFeedbackRandomTickSpeedProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			// Index 11 hands the world, the player and the guistate map to
			// RCInsertEntityCrammingProcedure, and index 12 does the same for the tick speed
			// insert.
			RCInsertEntityCrammingProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 12) {
			RCInsertTickSpeedProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 13) {
			// Indexes 13 to 16 are toggles that take only the world, and any index past 16 matches
			// nothing.
			RCToggleDimensionTravelProcedure.execute(world);
		}
		if (buttonID == 14) {
			RCToggleEntityDropsProcedure.execute(world);
		}
		if (buttonID == 15) {
			RCToggleDisableRaidsProcedure.execute(world);
		}
		if (buttonID == 16) {
			RCToggleDisableZombieSiegesProcedure.execute(world);
		}
	}

	/**
	 * Registered once during common setup through RuleControlMod.addNetworkMessage, with the
	 * constructor reference acting as decoder.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlTechnicalRulesPage2ButtonMessage.class, RuleControlTechnicalRulesPage2ButtonMessage::buffer, RuleControlTechnicalRulesPage2ButtonMessage::new, RuleControlTechnicalRulesPage2ButtonMessage::handler);
	}
}
