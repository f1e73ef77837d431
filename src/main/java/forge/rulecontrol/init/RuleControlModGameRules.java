/*
 * Defines twenty boolean game rules. Each one is created by a static GameRules call that takes the
 * rule's string name, the category it is listed under and the value type holding its default. The
 * keys are built once, when the class is first initialized, and they are the handles through which
 * a rule's value is read from or written to a world's GameRules. Nine rules default to false and
 * eleven to true.
 */
package forge.rulecontrol.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlModGameRules {
    /**
     * The string is the rule's identifier in /gamerule and in saved level data, so renaming it
     * makes existing worlds fall back to the default. The category only decides where the rule is
     * grouped on the game-rule editing screen.
     */
    public static final GameRules.Key<GameRules.BooleanValue> SHOWWORLDTIME = GameRules.m_46189_("showWorldTime", GameRules.Category.UPDATES,
            GameRules.BooleanValue.m_46250_(false));
    /**
     * DISABLETNT and TNTEXPLODES are separate keys, both false by default. Nothing in this class
     * ties their values together.
     */
    public static final GameRules.Key<GameRules.BooleanValue> DISABLETNT = GameRules.m_46189_("disableTnt", GameRules.Category.MISC,
            GameRules.BooleanValue.m_46250_(false));
		public static final GameRules.Key<GameRules.BooleanValue> CREEPERFIREWORK = GameRules.m_46189_("creeperFirework", GameRules.Category.MOBS,
				GameRules.BooleanValue.m_46250_(false));
		public static final GameRules.Key<GameRules.BooleanValue> SLOWBABYZOMBIE = GameRules.m_46189_("slowBabyZombie", GameRules.Category.MOBS,
				GameRules.BooleanValue.m_46250_(false));
		public static final GameRules.Key<GameRules.BooleanValue> DISABLEHUNGER = GameRules.m_46189_("disableHunger", GameRules.Category.PLAYER,
				GameRules.BooleanValue.m_46250_(false));
		public static final GameRules.Key<GameRules.BooleanValue> SHOWCOORDINATES = GameRules.m_46189_("showCoordinates", GameRules.Category.PLAYER,
				GameRules.BooleanValue.m_46250_(false));
		public static final GameRules.Key<GameRules.BooleanValue> TNTEXPLODES = GameRules.m_46189_("tntExplodes", GameRules.Category.MISC,
				GameRules.BooleanValue.m_46250_(false));
		/**
		 * This is the first rule here that defaults to true. From this point every rule starts
		 * enabled on a new world, except DISABLEZOMBIESIEGES and ENABLE_EVASION.
		 */
		public static final GameRules.Key<GameRules.BooleanValue> COMMANDBLOCKSENABLED = GameRules.m_46189_("commandBlocksEnabled", GameRules.Category.MISC,
				GameRules.BooleanValue.m_46250_(true));
		public static final GameRules.Key<GameRules.BooleanValue> ENABLEPVP = GameRules.m_46189_("enablePvp", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
		public static final GameRules.Key<GameRules.BooleanValue> TRAMPLEFARMLAND = GameRules.m_46189_("trampleFarmland", GameRules.Category.MISC,
				GameRules.BooleanValue.m_46250_(true));
		public static final GameRules.Key<GameRules.BooleanValue> NATURALCROPGROWTH = GameRules.m_46189_("naturalCropGrowth", GameRules.Category.UPDATES,
				GameRules.BooleanValue.m_46250_(true));
		public static final GameRules.Key<GameRules.BooleanValue> TAMING = GameRules.m_46189_("taming", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
		public static final GameRules.Key<GameRules.BooleanValue> ENABLECHAT = GameRules.m_46189_("enableChat", GameRules.Category.CHAT, GameRules.BooleanValue.m_46250_(true));
		public static final GameRules.Key<GameRules.BooleanValue> DISABLEZOMBIESIEGES = GameRules.m_46189_("disableZombieSieges", GameRules.Category.SPAWNING,
				GameRules.BooleanValue.m_46250_(false));
		public static final GameRules.Key<GameRules.BooleanValue> DIMENSIONTRAVEL = GameRules.m_46189_("dimensionTravel", GameRules.Category.MISC,
				GameRules.BooleanValue.m_46250_(true));
		public static final GameRules.Key<GameRules.BooleanValue> MANUALITEMDROP = GameRules.m_46189_("manualItemDrop", GameRules.Category.PLAYER,
				GameRules.BooleanValue.m_46250_(true));
		public static final GameRules.Key<GameRules.BooleanValue> NATURALITEMDESPAWN = GameRules.m_46189_("naturalItemDespawn", GameRules.Category.SPAWNING,
				GameRules.BooleanValue.m_46250_(true));
		public static final GameRules.Key<GameRules.BooleanValue> DOCRITICALSTRIKES = GameRules.m_46189_("doCriticalStrikes", GameRules.Category.PLAYER,
				GameRules.BooleanValue.m_46250_(true));
		public static final GameRules.Key<GameRules.BooleanValue> SAPLINGGROWTH = GameRules.m_46189_("saplingGrowth", GameRules.Category.UPDATES,
				GameRules.BooleanValue.m_46250_(true));
		/**
		 * Vanilla GameRules throws on a second registration under the same name, so any rule added
		 * after this one needs a name not used above.
		 */
		public static final GameRules.Key<GameRules.BooleanValue> ENABLE_EVASION = GameRules.m_46189_("enableEvasion", GameRules.Category.PLAYER,
				GameRules.BooleanValue.m_46250_(false));
}
