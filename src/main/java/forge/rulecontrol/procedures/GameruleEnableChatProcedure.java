/*
 * Cancels every server chat event while GR_enableChat is off, reading the flag from the sending
 * player's level, so no player message goes out.
 */
package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * enableChat off: chat messages from players are not sent.
 */
@Mod.EventBusSubscriber
public class GameruleEnableChatProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		execute(event, event.getPlayer().m_9236_());
	}

	/**
	 * Passing no event means the flag is read but nothing is blocked.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Only the flag matters; the message text and the sender are never checked.
		if (!RuleControlModVariables.MapVariables.get(world).GR_enableChat) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		}
	}
}
