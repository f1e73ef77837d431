/*
 * Carries a button press from the player rules page 2 screen to the server as four ints, then runs
 * that button's action there. The int constructor and buffer encode the message, and the buffer
 * constructor decodes it in the same field order. handler queues handleButtonAction on the game
 * thread with the sending player. The ids cover links to other pages, the wiki, the mod list, a
 * restore page, and six rule toggles.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage3Procedure;
import forge.rulecontrol.procedures.RCOpenRestorePlayerRulesPage2Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.procedures.RCToggleDisableHungerProcedure;
import forge.rulecontrol.procedures.RCToggleDoLimitedCraftingProcedure;
import forge.rulecontrol.procedures.RCToggleDrownDmgProcedure;
import forge.rulecontrol.procedures.RCToggleFallDmgProcedure;
import forge.rulecontrol.procedures.RCToggleFireDmgProcedure;
import forge.rulecontrol.procedures.RCToggleFreezeDamageProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of RuleControlPlayerRulesPage2Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlPlayerRulesPage2ButtonMessage {
	/**
	 * buttonID selects the action. x, y and z are passed only to the procedures that open other
	 * pages.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the same order buffer writes: id, x, y, z. Changing one order without the other
	 * shifts every field.
	 */
	public RuleControlPlayerRulesPage2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlPlayerRulesPage2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlPlayerRulesPage2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The action runs inside enqueueWork so that it touches the world on the game thread. The
	 * packet is marked handled before the queued work runs.
	 */
	public static void handler(RuleControlPlayerRulesPage2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Ids 0 to 14 each map to one procedure, tested with separate ifs, so any other id does
	 * nothing. Ids 0 to 8 navigate or open links, and 9 to 14 toggle a rule with only the world
	 * passed in. For example, id 4 opens player rules page 3 and id 5 goes back to page 1. The
	 * numbering must match what the sending screen uses.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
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
			RCOpenPlayerRulesPage3Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			RCOpenPlayerRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			RCOpenWikiProcedure.execute(world);
		}
		if (buttonID == 7) {
			RCOpenRestorePlayerRulesPage2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			RCOpenModListProcedure.execute(world);
		}
		if (buttonID == 9) {
			RCToggleDoLimitedCraftingProcedure.execute(world);
		}
		if (buttonID == 10) {
			RCToggleDisableHungerProcedure.execute(world);
		}
		if (buttonID == 11) {
			RCToggleDrownDmgProcedure.execute(world);
		}
		if (buttonID == 12) {
			RCToggleFallDmgProcedure.execute(world);
		}
		if (buttonID == 13) {
			RCToggleFireDmgProcedure.execute(world);
		}
		if (buttonID == 14) {
			RCToggleFreezeDamageProcedure.execute(world);
		}
	}

	/**
	 * Registers buffer as the encoder, the buffer constructor as the decoder, and handler as the
	 * receiver on the mod's channel.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlPlayerRulesPage2ButtonMessage.class, RuleControlPlayerRulesPage2ButtonMessage::buffer, RuleControlPlayerRulesPage2ButtonMessage::new, RuleControlPlayerRulesPage2ButtonMessage::handler);
	}
}
