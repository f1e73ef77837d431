/*
 * Draws HUD text before the GUI renders: the world time at (6, 6) and the coordinates at (6, 16).
 * Each line appears only while its procedure returns true for the value from entity.m_9236_(), and
 * nothing is drawn while f_91074_ is null.
 */
package forge.rulecontrol.client.screens;

import forge.rulecontrol.procedures.GRReturnShowCoordinatesProcedure;
import forge.rulecontrol.procedures.GRReturnShowCoordsTRUEProcedure;
import forge.rulecontrol.procedures.GRReturnWorldTimeProcedure;
import forge.rulecontrol.procedures.GRReturnWorldTimeTextProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The HUD: the world time while showWorldTime is on, the player's coordinates while
 * showCoordinates is on.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class WorldTimeAndCoordinatesOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		if (GRReturnWorldTimeProcedure.execute(entity.m_9236_()))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, GRReturnWorldTimeTextProcedure.execute(entity.m_9236_()), 6, 6, -1, false);
		// The two checks are independent and the second line keeps y = 16. Hiding the time
		// therefore leaves the coordinates ten pixels down rather than moving them up.
		if (GRReturnShowCoordsTRUEProcedure.execute(entity.m_9236_()))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, GRReturnShowCoordinatesProcedure.execute(entity), 6, 16, -1, false);
	}
}
