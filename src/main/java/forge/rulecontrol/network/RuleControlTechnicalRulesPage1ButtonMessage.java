/*
 * Relays every button on the first technical rules screen to the server and maps its index to a
 * procedure. The packet is four ints, index then x, y, z, encoded by buffer and decoded by the
 * FriendlyByteBuf constructor, and handler queues handleButtonAction on the main server thread.
 * Indexes 0 to 7 navigate to other screens or open external views, with 2 moving on to technical
 * rules page 2 and 4 going to its restore screen. Indexes 8 to 13 call toggle procedures, and each
 * of those gets only the world.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenBlockRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenItemRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenMobRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenModListProcedure;
import forge.rulecontrol.procedures.RCOpenPlayerRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenRestoreTechnicalRulesPage1Procedure;
import forge.rulecontrol.procedures.RCOpenTechnicalRulesPage2Procedure;
import forge.rulecontrol.procedures.RCOpenWikiProcedure;
import forge.rulecontrol.procedures.RCToggleAdvancementsProcedure;
import forge.rulecontrol.procedures.RCToggleDaylightProcedure;
import forge.rulecontrol.procedures.RCToggleDoFireTickProcedure;
import forge.rulecontrol.procedures.RCToggleShowCoordinatesProcedure;
import forge.rulecontrol.procedures.RCToggleWeatherProcedure;
import forge.rulecontrol.procedures.RCToggleWorldTimeProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button of RuleControlTechnicalRulesPage1Screen: sent to the server, where handleButtonAction runs its action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlTechnicalRulesPage1ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The field order on the wire is fixed as buttonID, x, y, z, matching buffer.
	 */
	public RuleControlTechnicalRulesPage1ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RuleControlTechnicalRulesPage1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RuleControlTechnicalRulesPage1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RuleControlTechnicalRulesPage1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		// Returns right after queuing, and the procedure runs later on the main thread.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Every branch below receives this level, but the position and player are passed on only
		// to the navigation procedures.
		Level world = entity.m_9236_();
		if (buttonID == 0) {
			RCOpenPlayerRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			RCOpenItemRulesPage1Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			RCOpenTechnicalRulesPage2Procedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			// The wiki and mod list buttons, 3 and 5, use just the world, so their position values
			// go unread.
			RCOpenWikiProcedure.execute(world);
		}
		if (buttonID == 4) {
			RCOpenRestoreTechnicalRulesPage1Procedure.execute(world, x, y, z, entity);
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
		// In the toggle range, index 10, for example, reaches RCToggleDoFireTickProcedure with the
		// level alone and ignores x, y, z and the player.
		if (buttonID == 8) {
			RCToggleDaylightProcedure.execute(world);
		}
		if (buttonID == 9) {
			RCToggleWeatherProcedure.execute(world);
		}
		if (buttonID == 10) {
			RCToggleDoFireTickProcedure.execute(world);
		}
		if (buttonID == 11) {
			RCToggleWorldTimeProcedure.execute(world);
		}
		if (buttonID == 12) {
			RCToggleShowCoordinatesProcedure.execute(world);
		}
		if (buttonID == 13) {
			// An index above 13 or below 0 matches no branch, and the press is dropped without
			// effect.
			RCToggleAdvancementsProcedure.execute(world);
		}
	}

	/**
	 * Registers the encoder, decoder and handler during common setup through the mod event bus.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlTechnicalRulesPage1ButtonMessage.class, RuleControlTechnicalRulesPage1ButtonMessage::buffer, RuleControlTechnicalRulesPage1ButtonMessage::new, RuleControlTechnicalRulesPage1ButtonMessage::handler);
	}
}
