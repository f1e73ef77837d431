/*
 * Carries a click on the mob-rules page 1 screen to the server as four ints: the button id and x,
 * y, z. Decoding mirrors buffer(), and handler() queues handleButtonAction on the server thread
 * for the sending player. handleButtonAction maps ids 0 to 13: ids 0 to 3, 5 and 7 pass the
 * position and player, while ids 4, 6 and 8 to 13 pass only the level. registerMessage adds the
 * type to the shared channel during common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage2Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenRestoreMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.procedures.RCToggleDoInsomniaProcedure;
import forge.rulecontrol.procedures.RCToggleDoMobLootProcedure;
import forge.rulecontrol.procedures.RCToggleDoMobSpawningProcedure;
import forge.rulecontrol.procedures.RCToggleDoPatrolSpawningProcedure;
import forge.rulecontrol.procedures.RCToggleMobGriefingProcedure;
import forge.rulecontrol.procedures.RCToggleTradersProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of RuleControlMobRulesPage1Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlMobRulesPage1ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The four reads must stay in buffer()'s write order; reordering one side alone mixes up the
	 * fields.
	 */
	public RuleControlMobRulesPage1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlMobRulesPage1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlMobRulesPage1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlMobRulesPage1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork defers the click to the server's main thread, and getSender is called at
		// that point.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		// Set before the queued work has run.
		context.setPacketHandled(true);
	}

	/**
	 * No guistate map is needed, since every branch takes either the level or the position and
	 * player. Separate ifs mean at most one branch per id, and ids outside 0 to 13 are ignored.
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
			RCOpenMobRulesPage2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			RCOpenWikiProcedure.execute(world);
		}
		if (buttonID == 5) {
			RCOpenRestoreMobRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			RCOpenModListProcedure.execute(world);
		}
		if (buttonID == 7) {
			RCOpenBlockRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			// Ids 8 to 13 each pass only the level, so the client's x, y, z are unused for them.
			RCToggleMobGriefingProcedure.execute(world);
		}
		if (buttonID == 9) {
			RCToggleDoMobLootProcedure.execute(world);
		}
		if (buttonID == 10) {
			RCToggleDoMobSpawningProcedure.execute(world);
		}
		if (buttonID == 11) {
			RCToggleDoInsomniaProcedure.execute(world);
		}
		if (buttonID == 12) {
			RCToggleTradersProcedure.execute(world);
		}
		if (buttonID == 13) {
			RCToggleDoPatrolSpawningProcedure.execute(world);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered during common setup on both sides so the channel id matches.
		RuleControlMod.addNetworkMessage(RuleControlMobRulesPage1ButtonMessage.class, RuleControlMobRulesPage1ButtonMessage::buffer, RuleControlMobRulesPage1ButtonMessage::new, RuleControlMobRulesPage1ButtonMessage::handler);
	}
}
