/*
 * Carries a button press from the mob rules page 2 screen to the server as four ints, then runs
 * that button's action there. The client builds the message with the int constructor and buffer
 * writes the four fields. On the receiving side the buffer constructor reads them back, and
 * handler queues handleButtonAction on the game thread together with the sending player.
 * registerMessage wires the encoder, decoder and handler into the mod's channel during common
 * setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenRestoreMobRulesPage2Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.procedures.RCToggleDoWardenSpawningProcedure;
import forge.rulecontrol.procedures.RCToggleForgiveDeadPlayersProcedure;
import forge.rulecontrol.procedures.RCToggleSlowBabyZombieProcedure;
import forge.rulecontrol.procedures.RCToggleTamingProcedure;
import forge.rulecontrol.procedures.RCToggleUniversalAngerProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of RuleControlMobRulesPage2Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlMobRulesPage2ButtonMessage {
	/**
	 * buttonID selects the action. x, y and z are handed unchanged to the procedures that open
	 * other pages; the toggle procedures ignore them.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads the fields in the order buffer writes them: id, x, y, z. Changing one order without
	 * the other shifts every field, so the id would arrive as x.
	 */
	public RuleControlMobRulesPage2ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlMobRulesPage2ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlMobRulesPage2ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The action runs inside enqueueWork so that it touches the world on the game thread, not the
	 * network thread. The packet is marked handled straight away, before the queued work runs.
	 */
	public static void handler(RuleControlMobRulesPage2ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Ids 0 to 12 each map to one procedure, tested with separate ifs, so any id outside that
	 * range does nothing. Page openers get the position and the player, while toggles get only the
	 * world. For example, id 9 runs RCToggleForgiveDeadPlayersProcedure. The numbering must match
	 * what the sending screen uses.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			RCOpenPlayerRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenTechnicalRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCOpenItemRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			RCOpenWikiProcedure.execute(world);
		}
		if (buttonID == 4) {
			RCOpenRestoreMobRulesPage2Procedure.execute(world, x, y, z, entity);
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
			RCToggleDoWardenSpawningProcedure.execute(world);
		}
		if (buttonID == 9) {
			RCToggleForgiveDeadPlayersProcedure.execute(world);
		}
		if (buttonID == 10) {
			RCToggleTamingProcedure.execute(world);
		}
		if (buttonID == 11) {
			RCToggleUniversalAngerProcedure.execute(world);
		}
		if (buttonID == 12) {
			RCToggleSlowBabyZombieProcedure.execute(world);
		}
	}

	/**
	 * Registers buffer as the encoder, the buffer constructor as the decoder, and handler as the
	 * receiver on the mod's channel.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlMobRulesPage2ButtonMessage.class, RuleControlMobRulesPage2ButtonMessage::buffer, RuleControlMobRulesPage2ButtonMessage::new, RuleControlMobRulesPage2ButtonMessage::handler);
	}
}
