/*
 * Keeps the mod's world rules in saved data and four per-player values in a capability, and copies
 * both from the server to the client. MapVariables.get returns the stored object on a server level
 * and a static clientSide copy elsewhere; SavedDataSyncMessage replaces that copy when one
 * arrives. PlayerVariables lives in a provider attached to each Player, and
 * PlayerVariablesSyncMessage copies it into the client player's capability. Both messages travel
 * as compound tags made by the same write methods used for saving, so the NBT keys form one format
 * for disk and network. The event handlers push data on server start and on each login.
 */
package forge.rulecontrol.network;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.configuration.RuleControlConfigConfiguration;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: MapVariables (saved with the world, one copy on the server and one on the
 * client) and PlayerVariables (a capability of each player), each with the message that syncs it
 * to the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RuleControlModVariables {
	/**
	 * Both sync messages are registered with the channel here, during common setup, so that the
	 * sends in onServerStarted and onPlayerLoggedIn have a registered type.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		RuleControlMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		RuleControlMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Handle used to look up PlayerVariables on a player. The provider compares against it by
	 * reference, so lookups must pass exactly this object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Subscribed on the default Forge bus, unlike the outer class, because server start, login and
	 * capability attachment are game events rather than mod lifecycle events.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		/**
		 * The config's three values are copied into the world's MapVariables when the world starts.
		 */
		@SubscribeEvent
		public static void onServerStarted(ServerStartedEvent event) {
			// Uses the level from m_129783_. Any lock settings saved in the world are overwritten
			// by the current config on each start. syncData then marks the data for saving and
			// sends it out.
			ServerLevel world = event.getServer().m_129783_();
			MapVariables.get(world).RC_IsLockedWithPassword = RuleControlConfigConfiguration.RC_ENCRYPTED.get();
			MapVariables.get(world).RC_Password = RuleControlConfigConfiguration.RC_PASSWORD.get();
			MapVariables.get(world).RC_PasswordIgnoreCase = RuleControlConfigConfiguration.RC_IGNORE_CASE.get();
			MapVariables.get(world).syncData(world);
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when m_5776_ is false for the player's level. The joining player alone
			// receives the whole MapVariables, then its own PlayerVariables. If the capability is
			// missing, orElse supplies a fresh object, so default values are sent instead.
			if (!event.getEntity().m_9236_().m_5776_()) {
				RuleControlMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
			}
		}

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Each Player gets a provider under rule_control:player_variables. Without it,
			// getCapability finds nothing and callers fall back to throwaway defaults.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("rule_control", "player_variables"), new PlayerVariablesProvider());
		}
	}

	/**
	 * World-wide rule flags and numbers, each saved under a key equal to its field name. Numeric
	 * rules are doubles, so a whole-number setting such as GR_randomTickSpeed = 3 is stored as
	 * 3.0.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "rule_control_mapvars";
		public boolean GR_freezeDamage = true;
		public double GR_sleepPercentage = 100;
		public boolean GR_doWardenSpawning = true;
		public boolean GR_blockExplosionDropDecay = true;
		public boolean GR_globalSoundEvents = true;
		public double GR_snowAccumulationHeight = 1;
		public boolean GR_lavaSourceConversion = false;
		public boolean GR_mobExplosionDropDecay = true;
		public boolean GR_tntExplosionDropDecay = false;
		public boolean GR_waterSourceConversion = true;
		public double GR_commandModificationBlockLimit = 32768;
		public boolean GR_doVinesSpread = true;
		public boolean GR_drowningDamage = true;
		public boolean GR_fallDamage = true;
		public boolean GR_fireDamage = true;
		public boolean GR_doPatrolSpawning = true;
		public boolean GR_doTraderSpawning = true;
		public boolean GR_forgiveDeadPlayers = true;
		public boolean GR_universalAnger = false;
		public boolean GR_doFireTick = true;
		public boolean GR_mobGriefing = true;
		public boolean GR_keepInventory = false;
		public boolean GR_doMobSpawning = true;
		public boolean GR_doMobLoot = true;
		public boolean GR_doTileDrops = true;
		public boolean GR_doEntityDrops = true;
		public boolean GR_commandBlockOutput = true;
		public boolean GR_naturalRegeneration = true;
		public boolean GR_doDaylightCycle = true;
		public boolean GR_logAdminCommands = true;
		public boolean GR_showDeathMessages = true;
		public double GR_randomTickSpeed = 3;
		public boolean GR_sendCommandFeedback = true;
		public boolean GR_reducedDebugInfo = false;
		public boolean GR_spectatorsGenerateChunks = true;
		public double GR_spawnRadius = 10;
		public boolean GR_disableElytraMovementCheck = false;
		public double GR_maxEntityCramming = 24;
		public boolean GR_doWeatherCycle = true;
		public boolean GR_doLimitedCrafting = false;
		public double GR_maxCommandChainLength = 65536;
		public boolean GR_announceAdvancements = true;
		public boolean GR_disableRaids = false;
		public boolean GR_doInsomnia = true;
		public boolean GR_doImmediateRespawn = false;
		public boolean GR_commandBlocksEnabled = true;
		public boolean GR_creeperFirework = false;
		public boolean GR_dimensionTravel = true;
		public boolean GR_disableHunger = false;
		public boolean GR_dissableTnt = false;
		public boolean GR_disableZombieSieges = false;
		public boolean GR_doCriticalStrikes = true;
		public boolean GR_enableChat = true;
		public boolean GR_enablePvp = true;
		public boolean GR_enableEvasion = false;
		public boolean GR_manualItemDrop = true;
		public boolean GR_naturalCropGrowth = true;
		public boolean GR_itemDespawn = true;
		public boolean GR_saplingGrowth = true;
		public boolean GR_showCoordinates = false;
		public boolean GR_showWorldTime = false;
		public boolean GR_slowBabyZombie = false;
		public boolean GR_enableTaming = true;
		public boolean GR_tntExplodes = false;
		public boolean GR_trampleFarmland = true;
		public double GR_SWT_Format = 0;
		public double GR_enableEvasionHeartThreshold = 6;
		/**
		 * The lock settings are overwritten from the config in onServerStarted, so the values
		 * below only hold until that handler runs.
		 */
		public boolean RC_IsLockedWithPassword = false;
		public String RC_Password = "";
		public boolean RC_PasswordIgnoreCase = true;

		/**
		 * Builds a fresh object and overwrites its fields from the tag. It is used both for
		 * loading from disk and for decoding a sync message.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each key must match the one m_7176_ writes and use the same type: m_128471_ for
		 * booleans, m_128459_ for doubles, m_128461_ for the password string. Every field is
		 * assigned here, so the initial values above do not survive a read. A missing key gives
		 * whatever those CompoundTag getters return.
		 */
		public void read(CompoundTag nbt) {
			GR_freezeDamage = nbt.m_128471_("GR_freezeDamage");
			GR_sleepPercentage = nbt.m_128459_("GR_sleepPercentage");
			GR_doWardenSpawning = nbt.m_128471_("GR_doWardenSpawning");
			GR_blockExplosionDropDecay = nbt.m_128471_("GR_blockExplosionDropDecay");
			GR_globalSoundEvents = nbt.m_128471_("GR_globalSoundEvents");
			GR_snowAccumulationHeight = nbt.m_128459_("GR_snowAccumulationHeight");
			GR_lavaSourceConversion = nbt.m_128471_("GR_lavaSourceConversion");
			GR_mobExplosionDropDecay = nbt.m_128471_("GR_mobExplosionDropDecay");
			GR_tntExplosionDropDecay = nbt.m_128471_("GR_tntExplosionDropDecay");
			GR_waterSourceConversion = nbt.m_128471_("GR_waterSourceConversion");
			GR_commandModificationBlockLimit = nbt.m_128459_("GR_commandModificationBlockLimit");
			GR_doVinesSpread = nbt.m_128471_("GR_doVinesSpread");
			GR_drowningDamage = nbt.m_128471_("GR_drowningDamage");
			GR_fallDamage = nbt.m_128471_("GR_fallDamage");
			GR_fireDamage = nbt.m_128471_("GR_fireDamage");
			GR_doPatrolSpawning = nbt.m_128471_("GR_doPatrolSpawning");
			GR_doTraderSpawning = nbt.m_128471_("GR_doTraderSpawning");
			GR_forgiveDeadPlayers = nbt.m_128471_("GR_forgiveDeadPlayers");
			GR_universalAnger = nbt.m_128471_("GR_universalAnger");
			GR_doFireTick = nbt.m_128471_("GR_doFireTick");
			GR_mobGriefing = nbt.m_128471_("GR_mobGriefing");
			GR_keepInventory = nbt.m_128471_("GR_keepInventory");
			GR_doMobSpawning = nbt.m_128471_("GR_doMobSpawning");
			GR_doMobLoot = nbt.m_128471_("GR_doMobLoot");
			GR_doTileDrops = nbt.m_128471_("GR_doTileDrops");
			GR_doEntityDrops = nbt.m_128471_("GR_doEntityDrops");
			GR_commandBlockOutput = nbt.m_128471_("GR_commandBlockOutput");
			GR_naturalRegeneration = nbt.m_128471_("GR_naturalRegeneration");
			GR_doDaylightCycle = nbt.m_128471_("GR_doDaylightCycle");
			GR_logAdminCommands = nbt.m_128471_("GR_logAdminCommands");
			GR_showDeathMessages = nbt.m_128471_("GR_showDeathMessages");
			GR_randomTickSpeed = nbt.m_128459_("GR_randomTickSpeed");
			GR_sendCommandFeedback = nbt.m_128471_("GR_sendCommandFeedback");
			GR_reducedDebugInfo = nbt.m_128471_("GR_reducedDebugInfo");
			GR_spectatorsGenerateChunks = nbt.m_128471_("GR_spectatorsGenerateChunks");
			GR_spawnRadius = nbt.m_128459_("GR_spawnRadius");
			GR_disableElytraMovementCheck = nbt.m_128471_("GR_disableElytraMovementCheck");
			GR_maxEntityCramming = nbt.m_128459_("GR_maxEntityCramming");
			GR_doWeatherCycle = nbt.m_128471_("GR_doWeatherCycle");
			GR_doLimitedCrafting = nbt.m_128471_("GR_doLimitedCrafting");
			GR_maxCommandChainLength = nbt.m_128459_("GR_maxCommandChainLength");
			GR_announceAdvancements = nbt.m_128471_("GR_announceAdvancements");
			GR_disableRaids = nbt.m_128471_("GR_disableRaids");
			GR_doInsomnia = nbt.m_128471_("GR_doInsomnia");
			GR_doImmediateRespawn = nbt.m_128471_("GR_doImmediateRespawn");
			GR_commandBlocksEnabled = nbt.m_128471_("GR_commandBlocksEnabled");
			GR_creeperFirework = nbt.m_128471_("GR_creeperFirework");
			GR_dimensionTravel = nbt.m_128471_("GR_dimensionTravel");
			GR_disableHunger = nbt.m_128471_("GR_disableHunger");
			GR_dissableTnt = nbt.m_128471_("GR_dissableTnt");
			GR_disableZombieSieges = nbt.m_128471_("GR_disableZombieSieges");
			GR_doCriticalStrikes = nbt.m_128471_("GR_doCriticalStrikes");
			GR_enableChat = nbt.m_128471_("GR_enableChat");
			GR_enablePvp = nbt.m_128471_("GR_enablePvp");
			GR_enableEvasion = nbt.m_128471_("GR_enableEvasion");
			GR_manualItemDrop = nbt.m_128471_("GR_manualItemDrop");
			GR_naturalCropGrowth = nbt.m_128471_("GR_naturalCropGrowth");
			GR_itemDespawn = nbt.m_128471_("GR_itemDespawn");
			GR_saplingGrowth = nbt.m_128471_("GR_saplingGrowth");
			GR_showCoordinates = nbt.m_128471_("GR_showCoordinates");
			GR_showWorldTime = nbt.m_128471_("GR_showWorldTime");
			GR_slowBabyZombie = nbt.m_128471_("GR_slowBabyZombie");
			GR_enableTaming = nbt.m_128471_("GR_enableTaming");
			GR_tntExplodes = nbt.m_128471_("GR_tntExplodes");
			GR_trampleFarmland = nbt.m_128471_("GR_trampleFarmland");
			GR_SWT_Format = nbt.m_128459_("GR_SWT_Format");
			GR_enableEvasionHeartThreshold = nbt.m_128459_("GR_enableEvasionHeartThreshold");
			RC_IsLockedWithPassword = nbt.m_128471_("RC_IsLockedWithPassword");
			RC_Password = nbt.m_128461_("RC_Password");
			RC_PasswordIgnoreCase = nbt.m_128471_("RC_PasswordIgnoreCase");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("GR_freezeDamage", GR_freezeDamage);
			nbt.m_128347_("GR_sleepPercentage", GR_sleepPercentage);
			nbt.m_128379_("GR_doWardenSpawning", GR_doWardenSpawning);
			nbt.m_128379_("GR_blockExplosionDropDecay", GR_blockExplosionDropDecay);
			nbt.m_128379_("GR_globalSoundEvents", GR_globalSoundEvents);
			nbt.m_128347_("GR_snowAccumulationHeight", GR_snowAccumulationHeight);
			nbt.m_128379_("GR_lavaSourceConversion", GR_lavaSourceConversion);
			nbt.m_128379_("GR_mobExplosionDropDecay", GR_mobExplosionDropDecay);
			nbt.m_128379_("GR_tntExplosionDropDecay", GR_tntExplosionDropDecay);
			nbt.m_128379_("GR_waterSourceConversion", GR_waterSourceConversion);
			nbt.m_128347_("GR_commandModificationBlockLimit", GR_commandModificationBlockLimit);
			nbt.m_128379_("GR_doVinesSpread", GR_doVinesSpread);
			nbt.m_128379_("GR_drowningDamage", GR_drowningDamage);
			nbt.m_128379_("GR_fallDamage", GR_fallDamage);
			nbt.m_128379_("GR_fireDamage", GR_fireDamage);
			nbt.m_128379_("GR_doPatrolSpawning", GR_doPatrolSpawning);
			nbt.m_128379_("GR_doTraderSpawning", GR_doTraderSpawning);
			nbt.m_128379_("GR_forgiveDeadPlayers", GR_forgiveDeadPlayers);
			nbt.m_128379_("GR_universalAnger", GR_universalAnger);
			nbt.m_128379_("GR_doFireTick", GR_doFireTick);
			nbt.m_128379_("GR_mobGriefing", GR_mobGriefing);
			nbt.m_128379_("GR_keepInventory", GR_keepInventory);
			nbt.m_128379_("GR_doMobSpawning", GR_doMobSpawning);
			nbt.m_128379_("GR_doMobLoot", GR_doMobLoot);
			nbt.m_128379_("GR_doTileDrops", GR_doTileDrops);
			nbt.m_128379_("GR_doEntityDrops", GR_doEntityDrops);
			nbt.m_128379_("GR_commandBlockOutput", GR_commandBlockOutput);
			nbt.m_128379_("GR_naturalRegeneration", GR_naturalRegeneration);
			nbt.m_128379_("GR_doDaylightCycle", GR_doDaylightCycle);
			nbt.m_128379_("GR_logAdminCommands", GR_logAdminCommands);
			nbt.m_128379_("GR_showDeathMessages", GR_showDeathMessages);
			nbt.m_128347_("GR_randomTickSpeed", GR_randomTickSpeed);
			nbt.m_128379_("GR_sendCommandFeedback", GR_sendCommandFeedback);
			nbt.m_128379_("GR_reducedDebugInfo", GR_reducedDebugInfo);
			nbt.m_128379_("GR_spectatorsGenerateChunks", GR_spectatorsGenerateChunks);
			nbt.m_128347_("GR_spawnRadius", GR_spawnRadius);
			nbt.m_128379_("GR_disableElytraMovementCheck", GR_disableElytraMovementCheck);
			nbt.m_128347_("GR_maxEntityCramming", GR_maxEntityCramming);
			nbt.m_128379_("GR_doWeatherCycle", GR_doWeatherCycle);
			nbt.m_128379_("GR_doLimitedCrafting", GR_doLimitedCrafting);
			nbt.m_128347_("GR_maxCommandChainLength", GR_maxCommandChainLength);
			nbt.m_128379_("GR_announceAdvancements", GR_announceAdvancements);
			nbt.m_128379_("GR_disableRaids", GR_disableRaids);
			nbt.m_128379_("GR_doInsomnia", GR_doInsomnia);
			nbt.m_128379_("GR_doImmediateRespawn", GR_doImmediateRespawn);
			nbt.m_128379_("GR_commandBlocksEnabled", GR_commandBlocksEnabled);
			nbt.m_128379_("GR_creeperFirework", GR_creeperFirework);
			nbt.m_128379_("GR_dimensionTravel", GR_dimensionTravel);
			nbt.m_128379_("GR_disableHunger", GR_disableHunger);
			nbt.m_128379_("GR_dissableTnt", GR_dissableTnt);
			nbt.m_128379_("GR_disableZombieSieges", GR_disableZombieSieges);
			nbt.m_128379_("GR_doCriticalStrikes", GR_doCriticalStrikes);
			nbt.m_128379_("GR_enableChat", GR_enableChat);
			nbt.m_128379_("GR_enablePvp", GR_enablePvp);
			nbt.m_128379_("GR_enableEvasion", GR_enableEvasion);
			nbt.m_128379_("GR_manualItemDrop", GR_manualItemDrop);
			nbt.m_128379_("GR_naturalCropGrowth", GR_naturalCropGrowth);
			nbt.m_128379_("GR_itemDespawn", GR_itemDespawn);
			nbt.m_128379_("GR_saplingGrowth", GR_saplingGrowth);
			nbt.m_128379_("GR_showCoordinates", GR_showCoordinates);
			nbt.m_128379_("GR_showWorldTime", GR_showWorldTime);
			nbt.m_128379_("GR_slowBabyZombie", GR_slowBabyZombie);
			nbt.m_128379_("GR_enableTaming", GR_enableTaming);
			nbt.m_128379_("GR_tntExplodes", GR_tntExplodes);
			nbt.m_128379_("GR_trampleFarmland", GR_trampleFarmland);
			nbt.m_128347_("GR_SWT_Format", GR_SWT_Format);
			nbt.m_128347_("GR_enableEvasionHeartThreshold", GR_enableEvasionHeartThreshold);
			nbt.m_128379_("RC_IsLockedWithPassword", RC_IsLockedWithPassword);
			nbt.m_128359_("RC_Password", RC_Password);
			nbt.m_128379_("RC_PasswordIgnoreCase", RC_PasswordIgnoreCase);
			return nbt;
		}

		/**
		 * Marks the data to be saved and, on the server, sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			// Marking for saving comes first and happens on both sides. Only the send is limited
			// to a Level whose m_5776_ is false, so a LevelAccessor that is not a Level is marked
			// but not sent.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				RuleControlMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy. The sync handler replaces the whole object, so a reference fetched
		 * from get before a sync keeps the old values.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server, the overworld's saved instance; on the client, the copy last synced.
		 */
		public static MapVariables get(LevelAccessor world) {
			// Whatever server level is passed in, the data is fetched from the server's
			// Level.f_46428_ level under DATA_NAME. load decodes an existing tag, and the
			// no-argument constructor is used when none exists.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Reads the compound tag written by buffer and rebuilds a complete MapVariables
			// through load.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Encodes by saving into a new empty tag, so the wire format matches the disk format
			// field for field.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client keeps the data; a copy received on the server is dropped. The
				// swap of clientSide is queued so that it happens on the game thread.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Owns one PlayerVariables per attached player. getCapability hands out that same object, and
	 * saving and loading go straight to it.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, and the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player values: three position doubles and one flag. They stay at 0 and false for a new
	 * player until they are read or synced.
	 */
	public static class PlayerVariables {
		public double GR_SC_PosX = 0;
		public double GR_SC_PosY = 0;
		public double GR_SC_PosZ = 0;
		public boolean lockSaturation = false;

		public void syncPlayerVariables(Entity entity) {
			// Sends only when the entity is a ServerPlayer, and only to that player. For any other
			// entity it does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				RuleControlMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// The keys here must match those in readNBT, because the provider saves this tag with
			// the player and reads it back through readNBT.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("GR_SC_PosX", GR_SC_PosX);
			nbt.m_128347_("GR_SC_PosY", GR_SC_PosY);
			nbt.m_128347_("GR_SC_PosZ", GR_SC_PosZ);
			nbt.m_128379_("lockSaturation", lockSaturation);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast requires a CompoundTag, which writeNBT always produces. Any other tag type
			// throws ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			GR_SC_PosX = nbt.m_128459_("GR_SC_PosX");
			GR_SC_PosY = nbt.m_128459_("GR_SC_PosY");
			GR_SC_PosZ = nbt.m_128459_("GR_SC_PosZ");
			lockSaturation = nbt.m_128471_("lockSaturation");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decodes into a new PlayerVariables, from which the handler then copies field by
			// field.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always returns a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * On the client, the synced values go into the client player's own PlayerVariables.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Copies field by field into the existing capability object instead of
					// replacing it, because the provider hands out its own instance. If the player
					// has no capability, orElse returns a new object and the values are discarded.
					// A new field must also be copied here.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.GR_SC_PosX = message.data.GR_SC_PosX;
					variables.GR_SC_PosY = message.data.GR_SC_PosY;
					variables.GR_SC_PosZ = message.data.GR_SC_PosZ;
					variables.lockSaturation = message.data.lockSaturation;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
