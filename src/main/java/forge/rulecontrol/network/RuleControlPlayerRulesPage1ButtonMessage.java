/*
 * Carries a button press from the player rules page 1 screen to the server as four ints, then runs
 * that button's action there. The int constructor and buffer encode the message, and the buffer
 * constructor decodes it in the same field order. handler queues handleButtonAction on the game
 * thread with the sending player. Besides page navigation and toggles, this page has buttons that
 * report or set a numeric rule. The set buttons read their input from the menu's static guistate
 * map.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCFeedbackSleepPercentageProcedure;
import forge.rulecontrol.procedures.RCFeedbackSpawnRadiusProcedure;
import forge.rulecontrol.procedures.RCInsertSleepPercentageProcedure;
import forge.rulecontrol.procedures.RCInsertSpawnRadiusProcedure;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage2Procedure;
import forge.rulecontrol.procedures.RCOpenRestorePlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.procedures.RCToggleDoImmediateRespawnProcedure;
import forge.rulecontrol.procedures.RCToggleKeepInventoryProcedure;
import forge.rulecontrol.procedures.RCToggleNaturalRegenerationProcedure;
import forge.rulecontrol.procedures.RCToggleShowDeathMessagesProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage1Menu;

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
 * A button of RuleControlPlayerRulesPage1Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlPlayerRulesPage1ButtonMessage {
	/**
	 * buttonID selects the action. x, y and z are handed unchanged to the procedures that open
	 * other pages.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer writes: id, x, y, z. A mismatch shifts every field.
	 */
	public RuleControlPlayerRulesPage1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlPlayerRulesPage1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlPlayerRulesPage1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The action runs inside enqueueWork so that it touches the world on the game thread. The
	 * packet is marked handled before the queued work runs.
	 */
	public static void handler(RuleControlPlayerRulesPage1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Ids 0 to 15 each map to one procedure, tested with separate ifs, so any other id does
	 * nothing. For example, id 8 toggles keepInventory through its procedure, while id 14 passes
	 * the world, the player and guistate to RCInsertSpawnRadiusProcedure. The numbering must match
	 * what the sending screen uses.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Fetched for every id but used only by ids 14 and 15. Because it comes from a static
		// field of the menu class, every sender gets the same map.
		HashMap guistate = RuleControlPlayerRulesPage1Menu.guistate;
		if (buttonID == 0) {
			RCOpenMobRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenBlockRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCOpenTechnicalRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			RCOpenItemRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			RCOpenPlayerRulesPage2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			RCOpenWikiProcedure.execute(world);
		}
		if (buttonID == 6) {
			RCOpenRestorePlayerRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			RCOpenModListProcedure.execute(world);
		}
		if (buttonID == 8) {
			RCToggleKeepInventoryProcedure.execute(world);
		}
		if (buttonID == 9) {
			RCToggleNaturalRegenerationProcedure.execute(world);
		}
		if (buttonID == 10) {
			RCToggleShowDeathMessagesProcedure.execute(world);
		}
		if (buttonID == 11) {
			RCToggleDoImmediateRespawnProcedure.execute(world);
		}
		// The feedback buttons get the world and the player but no position, unlike the page
		// openers.
		if (buttonID == 12) {
			RCFeedbackSpawnRadiusProcedure.execute(world, entity);
		}
		if (buttonID == 13) {
			RCFeedbackSleepPercentageProcedure.execute(world, entity);
		}
		// The insert buttons are the only ones given guistate, from which their procedures take
		// the entered value.
		if (buttonID == 14) {
			RCInsertSpawnRadiusProcedure.execute(world, entity, guistate);
		}
		if (buttonID == 15) {
			RCInsertSleepPercentageProcedure.execute(world, entity, guistate);
		}
	}

	/**
	 * Registers buffer as the encoder, the buffer constructor as the decoder, and handler as the
	 * receiver on the mod's channel.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlPlayerRulesPage1ButtonMessage.class, RuleControlPlayerRulesPage1ButtonMessage::buffer, RuleControlPlayerRulesPage1ButtonMessage::new, RuleControlPlayerRulesPage1ButtonMessage::handler);
	}
}
