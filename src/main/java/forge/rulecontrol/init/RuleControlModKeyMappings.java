/*
 * Registers a client-only key mapping in the UI key category. Pressing it sends a
 * RuleControlKeyBindMessage to the server and also calls that message's pressAction directly for
 * the local player. A client tick handler calls the mapping's m_90859_ on every tick in which
 * Minecraft's f_91080_ field is null.
 */
package forge.rulecontrol.init;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlKeyBindMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RuleControlModKeyMappings {
	public static final KeyMapping RULE_CONTROL_KEY_BIND = new KeyMapping("key.rule_control.rule_control_key_bind", 345, "key.categories.ui") {
		// Last state seen by this mapping instance, used so that the action runs only on a change
		// from released to pressed.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Holding the key repeats calls with isDown true. Comparing with isDownOld makes the
			// server message and the local pressAction fire once per press, and a false call
			// re-arms it.
			if (isDownOld != isDown && isDown) {
				RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlKeyBindMessage(0, 0));
				RuleControlKeyBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(RULE_CONTROL_KEY_BIND);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				RULE_CONTROL_KEY_BIND.m_90859_();
			}
		}
	}
}
