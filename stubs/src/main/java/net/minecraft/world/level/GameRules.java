// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.world.level;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

/** The 45 vanilla rules under their SRG names, and the rules that mods register through m_46189_. */
public class GameRules {
	/**
	 * Kept in registration order here; the game keeps these types in a TreeMap sorted by id, so
	 * new GameRules and any walk over types() list them alphabetically.
	 */
	private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();
	public static final Key<BooleanValue> f_151485_ = m_46189_("freezeDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<IntegerValue> f_151486_ = m_46189_("playersSleepingPercentage", Category.PLAYER, IntegerValue.m_46312_(100));
	public static final Key<BooleanValue> f_220347_ = m_46189_("doWardenSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_254629_ = m_46189_("blockExplosionDropDecay", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_254630_ = m_46189_("globalSoundEvents", Category.MISC, BooleanValue.m_46250_(true));
	public static final Key<IntegerValue> f_254637_ = m_46189_("snowAccumulationHeight", Category.UPDATES, IntegerValue.m_46312_(1));
	public static final Key<BooleanValue> f_254672_ = m_46189_("lavaSourceConversion", Category.UPDATES, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_254692_ = m_46189_("mobExplosionDropDecay", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_254705_ = m_46189_("tntExplosionDropDecay", Category.DROPS, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_254725_ = m_46189_("waterSourceConversion", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<IntegerValue> f_263760_ = m_46189_("commandModificationBlockLimit", Category.MISC, IntegerValue.m_46312_(32768));
	public static final Key<BooleanValue> f_268705_ = m_46189_("doVinesSpread", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46121_ = m_46189_("drowningDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46122_ = m_46189_("fallDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46123_ = m_46189_("fireDamage", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46124_ = m_46189_("doPatrolSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46125_ = m_46189_("doTraderSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46126_ = m_46189_("forgiveDeadPlayers", Category.MOBS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46127_ = m_46189_("universalAnger", Category.MOBS, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46131_ = m_46189_("doFireTick", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46132_ = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46134_ = m_46189_("doMobSpawning", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46135_ = m_46189_("doMobLoot", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46136_ = m_46189_("doTileDrops", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46137_ = m_46189_("doEntityDrops", Category.DROPS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46138_ = m_46189_("commandBlockOutput", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46139_ = m_46189_("naturalRegeneration", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46140_ = m_46189_("doDaylightCycle", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46141_ = m_46189_("logAdminCommands", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46142_ = m_46189_("showDeathMessages", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<IntegerValue> f_46143_ = m_46189_("randomTickSpeed", Category.UPDATES, IntegerValue.m_46312_(3));
	public static final Key<BooleanValue> f_46144_ = m_46189_("sendCommandFeedback", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46145_ = m_46189_("reducedDebugInfo", Category.MISC, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46146_ = m_46189_("spectatorsGenerateChunks", Category.PLAYER, BooleanValue.m_46250_(true));
	public static final Key<IntegerValue> f_46147_ = m_46189_("spawnRadius", Category.PLAYER, IntegerValue.m_46312_(10));
	public static final Key<BooleanValue> f_46148_ = m_46189_("disableElytraMovementCheck", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<IntegerValue> f_46149_ = m_46189_("maxEntityCramming", Category.MOBS, IntegerValue.m_46312_(24));
	public static final Key<BooleanValue> f_46150_ = m_46189_("doWeatherCycle", Category.UPDATES, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46151_ = m_46189_("doLimitedCrafting", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<IntegerValue> f_46152_ = m_46189_("maxCommandChainLength", Category.MISC, IntegerValue.m_46312_(65536));
	public static final Key<BooleanValue> f_46153_ = m_46189_("announceAdvancements", Category.CHAT, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46154_ = m_46189_("disableRaids", Category.MOBS, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46155_ = m_46189_("doInsomnia", Category.SPAWNING, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46156_ = m_46189_("doImmediateRespawn", Category.PLAYER, BooleanValue.m_46250_(false));
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	/** A new set of rules, each at its default. */
	public GameRules() {
		GAME_RULE_TYPES.forEach((key, type) -> rules.put(key, type.m_46352_()));
	}

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		if (GAME_RULE_TYPES.containsKey(key))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		GAME_RULE_TYPES.put(key, type);
		return key;
	}

	/** Every registered key with its type, in registration order (the host's /gamerule reads it). */
	public static Map<Key<?>, Type<?>> types() {
		return Collections.unmodifiableMap(GAME_RULE_TYPES);
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.get(key);
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).m_46288_();
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static final class Key<T extends Value<T>> {
		private final String id;
		private final Category category;

		Key(String id, Category category) {
			this.id = id;
			this.category = category;
		}

		public String m_46328_() {
			return id;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Key<?> k && k.id.equals(id);
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		private final Function<Type<T>, T> constructor;

		/**
		 * Only a factory is kept here; the game's Type also holds the argument type for /gamerule,
		 * a change callback and a visitor hook.
		 */
		Type(Function<Type<T>, T> constructor) {
			this.constructor = constructor;
		}

		public T m_46352_() {
			return constructor.apply(this);
		}
	}

	public abstract static class Value<T extends Value<T>> {
		protected final Type<T> f_46360_;

		protected Value(Type<T> type) {
			this.f_46360_ = type;
		}

		/** The value as /gamerule prints it. */
		public abstract String m_5831_();

		/** Sets the value from /gamerule's text; returns false when the text does not fit the type. */
		public abstract boolean m_7377_(String text, @Nullable MinecraftServer server);

		@Override
		public String toString() {
			return m_5831_();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(Type<BooleanValue> type, boolean value) {
			super(type);
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(type -> new BooleanValue(type, defaultValue));
		}

		public boolean m_46223_() {
			return value;
		}

		/**
		 * Ignores the server; the game's set also calls the rule type's change callback with it,
		 * which for some rules updates connected players.
		 */
		public void m_46246_(boolean value, @Nullable MinecraftServer server) {
			this.value = value;
		}

		@Override
		public String m_5831_() {
			return Boolean.toString(value);
		}

		@Override
		public boolean m_7377_(String text, @Nullable MinecraftServer server) {
			if (!text.equals("true") && !text.equals("false"))
				return false;
			m_46246_(Boolean.parseBoolean(text), server);
			return true;
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(Type<IntegerValue> type, int value) {
			super(type);
			this.value = value;
		}

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(type -> new IntegerValue(type, defaultValue));
		}

		public int m_46288_() {
			return value;
		}

		/**
		 * As with the boolean setter, the server goes unused and no change callback runs, unlike
		 * the game's set.
		 */
		public void m_151489_(int value, @Nullable MinecraftServer server) {
			this.value = value;
		}

		@Override
		public String m_5831_() {
			return Integer.toString(value);
		}

		@Override
		public boolean m_7377_(String text, @Nullable MinecraftServer server) {
			try {
				m_151489_(Integer.parseInt(text), server);
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}
	}
}
