package forge.rulecontrol.procedures;

import forge.rulecontrol.network.RuleControlModVariables;

import java.text.DecimalFormat;

import net.minecraft.world.level.LevelAccessor;

/**
 * Formats the level's day time as GR_SWT_Format says: 0 the tick count of the day, 1 "HH:MM" on a
 * 24-hour clock, 2 "h:MM AM" / "h:MM PM". Day time 0 is 06:00.
 */
public class GRReturnWorldTimeTextProcedure {
	public static String execute(LevelAccessor world) {
		long ticks = world.m_6106_().m_6792_() % 24000;
		long hours = (ticks / 1000 + 6) % 24;
		String minutes = new DecimalFormat("00").format(ticks % 1000 * 60 / 1000);
		if (RuleControlModVariables.MapVariables.get(world).GR_SWT_Format == 1)
			return new DecimalFormat("00").format(hours) + ":" + minutes;
		if (RuleControlModVariables.MapVariables.get(world).GR_SWT_Format == 2)
			return (hours % 12 == 0 ? 12 : hours % 12) + ":" + minutes + (hours < 12 ? " AM" : " PM");
		return "" + ticks;
	}
}
