/*
 * Carries clicks from the third technical rules screen to the server as four ints, a button index
 * and an x, y, z position, then picks one procedure by index. buffer writes the ints and the
 * FriendlyByteBuf constructor reads them back in the same order. handler then queues
 * handleButtonAction on the main server thread with the sending player. Indexes 0 to 8 lead to
 * other screens or external views, including 7 back to page 2 and 8 on to page 4, and indexes 9 to
 * 14 run toggle procedures with only the world.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenRestoreTechnicalRulesPage3Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage2Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage4Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.procedures.RCToggleBlockExplosionDecayProcedure;
import forge.rulecontrol.procedures.RCToggleChatConversationProcedure;
import forge.rulecontrol.procedures.RCToggleDisableElytraMovementCheckProcedure;
import forge.rulecontrol.procedures.RCToggleGlobalSoundEventsProcedure;
import forge.rulecontrol.procedures.RCToggleMobExplosionDropDecayProcedure;
import forge.rulecontrol.procedures.RCToggleSpecChunksProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of RuleControlTechnicalRulesPage3Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlTechnicalRulesPage3ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The read order mirrors buffer, so both must change in step.
	 */
	public RuleControlTechnicalRulesPage3ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlTechnicalRulesPage3ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlTechnicalRulesPage3ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlTechnicalRulesPage3ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender gives the server-side player, and the work is queued because the handler is
		// called off the main thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Each procedure gets this level, but the position and player reach only the navigation
		// calls that accept them.
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			RCOpenPlayerRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenItemRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// Indexes belong to this screen only: here 2 opens the wiki, whereas on pages 1 and 2
			// it moves to the next page.
			RCOpenWikiProcedure.execute(world);
		}
		if (buttonID == 3) {
			RCOpenRestoreTechnicalRulesPage3Procedure.execute(world, x, y, z, entity);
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
			RCOpenTechnicalRulesPage2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			// Forward link to page 4. For example, a press sending index 8 with x=0, y=64, z=0
			// passes those values straight to RCOpenTechnicalRulesPage4Procedure.
			RCOpenTechnicalRulesPage4Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			RCToggleChatConversationProcedure.execute(world);
		}
		if (buttonID == 10) {
			RCToggleGlobalSoundEventsProcedure.execute(world);
		}
		if (buttonID == 11) {
			RCToggleDisableElytraMovementCheckProcedure.execute(world);
		}
		if (buttonID == 12) {
			RCToggleSpecChunksProcedure.execute(world);
		}
		if (buttonID == 13) {
			// Toggles 9 to 14 ignore the position, and an index of 15 or higher matches no branch
			// and is dropped.
			RCToggleBlockExplosionDecayProcedure.execute(world);
		}
		if (buttonID == 14) {
			RCToggleMobExplosionDropDecayProcedure.execute(world);
		}
	}

	/**
	 * Hooked to common setup on the mod bus to register this message's encoder, decoder and
	 * handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlTechnicalRulesPage3ButtonMessage.class, RuleControlTechnicalRulesPage3ButtonMessage::buffer, RuleControlTechnicalRulesPage3ButtonMessage::new, RuleControlTechnicalRulesPage3ButtonMessage::handler);
	}
}
