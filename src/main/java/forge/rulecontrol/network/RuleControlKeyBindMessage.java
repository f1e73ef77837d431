/*
 * Sends a press of the Rule Control key to the server as two ints, type and pressedms. There
 * pressAction runs the action for type 0, using three coordinates read from the sending player.
 * handler() queues pressAction on the server thread, and registerMessage adds the type to the
 * shared channel at common setup.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.procedures.RCOpenRuleControlProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * The Rule Control key: sent to the server, where pressAction runs the key's action.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlKeyBindMessage {
	/**
	 * Package-private and mutable, unlike the final fields of the button messages. pressedms is
	 * carried, but no branch reads it.
	 */
	int type, pressedms;

	public RuleControlKeyBindMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type then pressedms, matching buffer().
	 */
	public RuleControlKeyBindMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(RuleControlKeyBindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(RuleControlKeyBindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Only type 0 has an action; other types do nothing.
		if (type == 0) {
			RCOpenRuleControlProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(RuleControlKeyBindMessage.class, RuleControlKeyBindMessage::buffer, RuleControlKeyBindMessage::new, RuleControlKeyBindMessage::handler);
	}
}
