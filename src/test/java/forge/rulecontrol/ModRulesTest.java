/*
 * Posts game events straight on the Forge bus and checks that each rule handler cancels or denies
 * them only once its rule is switched. Rules are changed with /gamerule plus a tick, so the
 * handlers see the new value. Events that use an allow or deny result are checked through their
 * result, and cancelable ones through what post returns. Spawning checks read the return value of
 * m_7967_ and the level's entity list.
 */
package forge.rulecontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BaseCommandBlock;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.event.level.SaplingGrowTreeEvent;
import net.minecraftforge.event.village.VillageSiegeEvent;
import net.minecraftforge.eventbus.api.Event;

import org.junit.jupiter.api.Test;

/** Each of the mod's own rules acts on the event that the game posts, with its default and after /gamerule. */
class ModRulesTest extends HostTestBase {
	/**
	 * Any position works here, because the block events under test only carry it and the rule
	 * decides the outcome.
	 */
	private static final BlockPos POS = new BlockPos(3, 64, 5);

	/** Sets a rule; the tick mirrors it into the map variables that the handlers read. */
	private void rule(String name, boolean value) {
		run("/gamerule " + name + " " + value, "tick");
	}

	/** Posts the event on the game bus; true when it was canceled. */
	private static boolean post(Event event) {
		return MinecraftForge.EVENT_BUS.post(event);
	}

	/**
	 * For events that report allow or deny instead of being canceled: posts the event and returns
	 * the result that the handlers left on it.
	 */
	private static Event.Result result(Event event) {
		post(event);
		return event.getResult();
	}

	private static boolean attack(Entity attacker) {
		// The damage source is named "player" only when the attacker is a ServerPlayer and "mob"
		// otherwise, with 4 as the amount; the PvP and evasion tests tell cases apart by this.
		return post(new LivingAttackEvent(player(), new DamageSource(attacker instanceof ServerPlayer ? "player" : "mob", attacker), 4));
	}

	@Test
	void disableTntRemovesPrimedTnt() {
		PrimedTnt tnt = new PrimedTnt(level(), 0, 64, 0);
		assertTrue(level().m_7967_(tnt) && level().entities().contains(tnt));
		rule("disableTnt", true);
		tnt = new PrimedTnt(level(), 0, 64, 0);
		// With disableTnt on, spawning is refused: m_7967_ returns false and the entity is absent
		// from the level.
		assertFalse(level().m_7967_(tnt) || level().entities().contains(tnt));
	}

	@Test
	void tntExplodesLightsTntAtOnceUnlessDisabled() {
		PrimedTnt tnt = new PrimedTnt(level(), 0, 64, 0);
		level().m_7967_(tnt);
		assertEquals(80, tnt.m_32100_());
		rule("tntExplodes", true);
		level().m_7967_(tnt = new PrimedTnt(level(), 0, 64, 0));
		assertEquals(0, tnt.m_32100_());
		rule("disableTnt", true);
		assertFalse(level().m_7967_(new PrimedTnt(level(), 0, 64, 0)));
	}

	@Test
	void creeperFireworkTurnsTheExplosionIntoARocket() {
		Creeper creeper = new Creeper(level());
		creeper.m_6034_(2.5, 65, -4.5);
		level().m_7967_(creeper);
		// With the rule off, the creeper's explosion is not canceled and the creeper is not
		// removed.
		assertFalse(post(new ExplosionEvent.Start(level(), new Explosion(level(), creeper, 2.5, 65, -4.5, 3))));
		assertFalse(creeper.m_213877_());
		rule("creeperFirework", true);
		// With the rule on, the explosion is canceled and the creeper is removed. A firework
		// rocket appears at the creeper's exact position 2.5, 65, -4.5.
		assertTrue(post(new ExplosionEvent.Start(level(), new Explosion(level(), creeper, 2.5, 65, -4.5, 3))));
		assertTrue(creeper.m_213877_() && !level().entities().contains(creeper));
		Entity rocket = level().entities().stream().filter(e -> e instanceof FireworkRocketEntity).findFirst().orElseThrow();
		assertEquals(2.5, rocket.m_20185_());
		assertEquals(65, rocket.m_20186_());
		assertEquals(-4.5, rocket.m_20189_());
	}

	@Test
	void slowBabyZombieMovesAtAdultSpeed() {
		Zombie baby = new Zombie(level());
		baby.m_6863_(true);
		level().m_7967_(baby);
		// By default a baby's speed value is 0.345. Babies spawned after the rule is on get 0.23,
		// the same as an adult spawned afterwards, so adults are unchanged.
		assertEquals(0.345, baby.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);
		rule("slowBabyZombie", true);
		Zombie adult = new Zombie(level());
		level().m_7967_(adult);
		baby = new Zombie(level());
		baby.m_6863_(true);
		level().m_7967_(baby);
		assertEquals(0.23, baby.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);
		assertEquals(0.23, adult.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);
	}

	@Test
	void commandBlocksEnabledOffStopsCommandBlocksOnly() {
		// This source is backed by a command block with permission level 2. The dispatcher call
		// returns 1 when the command ran and 0 when it was refused.
		CommandSourceStack block = new CommandSourceStack(new BaseCommandBlock(), level().m_7654_(), level(), null, 2, "@");
		assertEquals(1, level().m_7654_().m_129892_().m_230957_(block, "gamerule keepInventory true"));
		rule("commandBlocksEnabled", false);
		assertEquals(0, level().m_7654_().m_129892_().m_230957_(block, "gamerule keepInventory false"));
		// keepInventory is still true, which proves the refused command had no effect. A player's
		// /gamerule after that still works, so only command block sources are stopped.
		assertTrue(level().m_6106_().m_5470_().m_46207_(GameRules.f_46133_));
		run("/gamerule keepInventory false");
		assertFalse(level().m_6106_().m_5470_().m_46207_(GameRules.f_46133_));
	}

	@Test
	void enablePvpOffStopsPlayerAttacksOnPlayers() {
		ServerPlayer other = new ServerPlayer(level().m_7654_(), level(), "Alex");
		assertFalse(attack(other));
		rule("enablePvp", false);
		assertTrue(attack(other));
		assertFalse(attack(new Zombie(level())));
	}

	@Test
	void trampleFarmlandOffKeepsFarmland() {
		assertFalse(post(new BlockEvent.FarmlandTrampleEvent(level(), POS, 1.5f, player())));
		rule("trampleFarmland", false);
		assertTrue(post(new BlockEvent.FarmlandTrampleEvent(level(), POS, 1.5f, player())));
	}

	@Test
	void naturalCropGrowthOffDeniesGrowth() {
		assertEquals(Event.Result.DEFAULT, result(new BlockEvent.CropGrowEvent.Pre(level(), POS)));
		rule("naturalCropGrowth", false);
		assertEquals(Event.Result.DENY, result(new BlockEvent.CropGrowEvent.Pre(level(), POS)));
	}

	@Test
	void saplingGrowthOffDeniesTrees() {
		assertEquals(Event.Result.DEFAULT, result(new SaplingGrowTreeEvent(level(), POS)));
		rule("saplingGrowth", false);
		assertEquals(Event.Result.DENY, result(new SaplingGrowTreeEvent(level(), POS)));
	}

	@Test
	void tamingOffKeepsAnimalsWild() {
		assertFalse(post(new AnimalTameEvent(new Wolf(level()), player())));
		rule("taming", false);
		assertTrue(post(new AnimalTameEvent(new Wolf(level()), player())));
	}

	@Test
	void enableChatOffSilencesChat() {
		// The player's chat line appears by default and is missing once enableChat is off.
		assertTrue(run("say hello there").contains("<Dev> hello there"));
		rule("enableChat", false);
		assertFalse(run("say anyone?").contains("<Dev>"));
	}

	@Test
	void disableZombieSiegesStopsSieges() {
		assertFalse(post(new VillageSiegeEvent(level(), player())));
		rule("disableZombieSieges", true);
		assertTrue(post(new VillageSiegeEvent(level(), player())));
	}

	@Test
	void dimensionTravelOffKeepsEntitiesHome() {
		assertFalse(post(new EntityTravelToDimensionEvent(player(), Level.f_46429_)));
		rule("dimensionTravel", false);
		assertTrue(post(new EntityTravelToDimensionEvent(player(), Level.f_46429_)));
	}

	@Test
	void manualItemDropOffGivesTheStackBack() {
		ItemStack first = new ItemStack("diamond", 3), second = new ItemStack("diamond", 2);
		// Two separate stacks show which toss was given back. When the drop is allowed, the first
		// stack does not appear in the inventory list f_35974_. When it is refused, the second
		// stack is put there.
		assertFalse(post(new ItemTossEvent(new ItemEntity(level(), 0, 64, 0, first), player())));
		assertFalse(player().m_150109_().f_35974_.contains(first));
		rule("manualItemDrop", false);
		assertTrue(post(new ItemTossEvent(new ItemEntity(level(), 0, 64, 0, second), player())));
		assertTrue(player().m_150109_().f_35974_.contains(second));
	}

	@Test
	void naturalItemDespawnOffKeepsItems() {
		ItemEntity item = new ItemEntity(level(), 0, 64, 0, new ItemStack("stick", 1));
		// The expire event is built with an extra life of 6000, which plays no part in the
		// outcome; only the rule decides whether it is canceled.
		assertFalse(post(new ItemExpireEvent(item, 6000)));
		rule("naturalItemDespawn", false);
		assertTrue(post(new ItemExpireEvent(item, 6000)));
	}

	@Test
	void doCriticalStrikesOffDeniesCriticalHits() {
		Zombie target = new Zombie(level());
		assertEquals(Event.Result.DEFAULT, result(new CriticalHitEvent(player(), target, 1.5f, true)));
		rule("doCriticalStrikes", false);
		assertEquals(Event.Result.DENY, result(new CriticalHitEvent(player(), target, 1.5f, true)));
	}

	@Test
	void enableEvasionCancelsAttacksAtLowHealth() {
		Zombie zombie = new Zombie(level());
		player().m_21153_(6);
		// With the rule off, attacks go through at any health. With it on, health 6 is low enough
		// to cancel the attack under the default threshold, but 6.5 is not.
		assertFalse(attack(zombie));
		rule("enableEvasion", true);
		assertTrue(attack(zombie));
		player().m_21153_(6.5f);
		assertFalse(attack(zombie));
	}
}
