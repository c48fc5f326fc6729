/*
 * Drives the mod end to end through a text launcher. Each test writes the player's variables
 * directly with set, sends command lines such as use, tick, click or render through run, then
 * checks the printed text or the variables. All helpers go through the one host field. set always
 * ends by syncing, so status's client data matches the saved values before the next command runs.
 */
package zenrera.ancestry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Launcher;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

/** Each job through the launcher, as a player types it; the world is new for each test. */
class JobsTest {
	/**
	 * Reassigned by boot before each test; runewroughtEnchantsOnlyWhatCanBeEnchanted also calls
	 * boot mid-test, and every helper then reads the new host.
	 */
	private Launcher host;

	@BeforeEach
	void boot() throws Exception {
		host = Launcher.boot();
	}

	/**
	 * Fetches the capability on every call rather than caching it, so after relog, respawn or a
	 * fresh boot it reads the current player's data. Because of orElse(null), a missing capability
	 * surfaces as a NullPointerException at the first field access.
	 */
	private ZenreraAncestryModVariables.PlayerVariables vars() {
		return host.player().getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The test's own call: a lineage with all four slots unlocked and one ability chosen. */
	private void set(int lineage, int ability) {
		vars().which_lineage = lineage;
		vars().ability = ability;
		vars().ability_1 = vars().ability_2 = vars().ability_3 = vars().ability_4 = 1;
		// Without this sync the client copy keeps the old values, and the client data line of
		// status would no longer match the saved data.
		vars().syncPlayerVariables(host.player());
	}

	/**
	 * Output of each line is appended in order, so one call can mix setup lines whose output
	 * nobody checks with the line under test, as in run("xp 50", "click imagebutton_point1").
	 */
	private String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(host.run(line));
		return out.toString();
	}

	/** The `blocks:` line of `status`. */
	private String blocks() {
		// orElseThrow fails the test with NoSuchElementException if status ever stops printing a
		// blocks line.
		return run("status").lines().filter(l -> l.startsWith("blocks: ")).findFirst().orElseThrow();
	}

	// the mod's start, commands and saved variables

	@Test
	void modLoadsAndOrbsShowsTheCount() {
		assertEquals("[action bar] 0\n", run("/orbs"));
	}

	@Test
	void resetAncestryNeedsOperator() {
		set(3, 0);
		// Before op the command is not even recognised and the lineage stays 3; once op is given,
		// the same command resets it to 0.
		assertTrue(run("/reset-ancestry").contains("Unknown or incomplete command"));
		assertEquals(3, vars().which_lineage);
		run("op", "/reset-ancestry");
		assertEquals(0, vars().which_lineage);
	}

	@Test
	void variablesSurviveRelogAndRespawnOnBothSides() {
		set(5, 2);
		vars().xp_points = 7;
		// Every number in the saved form is written as a double, so ability 2 shows as 2.0 and
		// lineage 5 as 5.0; the keys appear alphabetically.
		String expected = "{zenrera_ancestry:player_variables={ability=2.0, ability_1=1.0, ability_2=1.0, ability_3=1.0, ability_4=1.0, ice_cube=false, which_lineage=5.0, xp_points=7.0}}";
		// Both a relog and a respawn must leave the saved data and the client copy identical to
		// the expected string.
		for (String verb : new String[]{"relog", "respawn"}) {
			String status = run(verb, "status");
			assertTrue(status.contains("saved data: " + expected), status);
			assertTrue(status.contains("client data: " + expected), status);
		}
	}

	// items, first join, tooltips

	@Test
	void firstJoinGivesTheBooksOnce() {
		String status = run("status");
		assertTrue(status.contains("advancements: zenrera_ancestry:bloodline"));
		assertTrue(status.contains("1 zenrera_ancestry:knowledge_book, 1 zenrera_ancestry:ancestry_book, 1 zenrera_ancestry:origin_book\n"), status);
		status = run("relog", "status");
		// Splitting with limit -1 keeps trailing empty pieces, so piece count minus one is the
		// exact number of occurrences; a count of 1 proves the relog handed out no second book.
		assertEquals(1, status.split("ancestry_book", -1).length - 1, status);
	}

	@Test
	void tooltipsAskForShiftThenDescribe() {
		assertTrue(run("tooltip zenrera_ancestry:runebreaker").contains("Press shift."));
		String shift = run("tooltip zenrera_ancestry:reaping_slash shift");
		assertTrue(shift.contains("AoE attack") && !shift.contains("Press shift."), shift);
		assertFalse(run("tooltip zenrera_ancestry:tooth").contains("Press shift."));
	}

	@Test
	void debugItemsAndCreativeTabs() {
		run("xp 50", "hold zenrera_ancestry:orb_add", "use");
		assertEquals("[action bar] 1\n", run("/orbs"));
		set(4, 1);
		run("hold zenrera_ancestry:ability_2_no_unlock", "use", "hold zenrera_ancestry:origin_reset", "use");
		assertEquals(0, vars().ability_2);
		assertEquals(0, vars().which_lineage);
	}

	@Test
	void creativeTabsListTheirItems() {
		String main = run("tab zenrera_ancestry:zesshous_ancestry_tab");
		assertTrue(main.startsWith("[tab] Zesshou's Ancestry\n  zenrera_ancestry:ancestry_book\n"), main);
		// Fourteen lines are the header plus 13 items; the debug tab's 8 lines are its header plus
		// 7.
		assertEquals(14, main.lines().count());
		String debug = run("tab zenrera_ancestry:ancestry_debug");
		assertTrue(debug.startsWith("[tab] Ancestry Debug\n") && debug.contains("  zenrera_ancestry:orb_add"), debug);
		assertEquals(8, debug.lines().count());
	}

	@Test
	void originShardCooldownByLineageAndBookPropertyReadsIt() {
		set(3, 0);
		assertTrue(run("hold zenrera_ancestry:origin_shard", "render").contains("origin_shard_bloodline=3.0"));
		run("use");
		// The cooldown starts at 6000 ticks; after 10 ticks and a second use it reads 5990, which
		// shows that use did not restart it.
		assertTrue(run("status").contains("origin_shard 6000 ticks"));
		assertTrue(run("tick 10", "use", "status").contains("origin_shard 5990 ticks"), "a second use while cooling down does nothing");
	}

	// passives, on-hit, the mod's effects and weapons

	@Test
	void passivesByLineage() {
		set(1, 0);
		assertTrue(run("tick", "status").contains("Wither Resistance"));
		set(4, 0);
		assertTrue(run("biome minecraft:nether_wastes", "tick", "status").contains("strength"));
		set(3, 0);
		float health = host.player().m_21223_();
		assertTrue(run("block 0 0 0 minecraft:water", "tick", "status").contains("fire_resistance"));
		// On this lineage, standing in water costs exactly 1 health on that tick.
		assertEquals(health - 1, host.player().m_21223_());
	}

	@Test
	void gildedRingIsTakenFromOtherLineages() {
		set(7, 0);
		assertTrue(run("relog", "tick", "status").contains("gilded_ring"));
		set(2, 0);
		assertFalse(run("tick", "status").contains("gilded_ring"));
		assertEquals(13, host.player().m_21223_());
	}

	@Test
	void onHitByLineage() {
		set(1, 0);
		assertTrue(run("hit minecraft:zombie").contains("wither"));
		set(3, 0);
		assertTrue(run("hit minecraft:pig", "status").contains("minecraft:pig at (2.00, 64.00, 0.50), health 19.0, on fire"));
		set(7, 1);
		assertTrue(run("hold zenrera_ancestry:origin_book", "use", "hold minecraft:bone", "hit minecraft:cow", "status").contains("minecraft:gold_nugget"));
	}

	@Test
	void witherResistanceRemovesWither() {
		run("effect minecraft:wither 100", "tick");
		assertTrue(run("status").contains("effects: [wither 1"), "no lineage keeps Wither");
		set(1, 0);
		run("tick");
		String status = run("effect minecraft:wither 100", "tick", "status");
		assertTrue(status.contains("effects: [Wither Resistance 1"), status);
	}

	@Test
	void freezeHoldsTheIceCubeUntilItEnds() {
		set(6, 3);
		run("hold zenrera_ancestry:origin_book", "use");
		assertTrue(vars().ice_cube);
		assertTrue(run("render").contains("cube.png\n    part bb_main drawn by Modelcube"));
		// After 601 ticks the effect has run out, and the ice_cube flag is cleared with it.
		run("tick 601");
		assertFalse(vars().ice_cube);
	}

	@Test
	void frostHurtsEveryFortyTicks() {
		run("hit minecraft:zombie");
		set(6, 1);
		// The opening hit leaves the zombie at 19.0. Frost has not yet damaged it after 39 ticks,
		// and the 40th tick brings the first damage.
		run("hold zenrera_ancestry:origin_book", "use", "tick 39");
		assertTrue(run("status").contains("health 19.0, effects [Frost"));
		assertFalse(run("tick", "status").contains("health 19.0, effects [Frost"));
	}

	@Test
	void frostWalkerFreezesWaterWithinTwoBlocks() {
		run("block 2 -1 2 minecraft:water", "block 3 -1 0 minecraft:water");
		set(6, 2);
		run("hold zenrera_ancestry:origin_book", "use", "tick");
		// The water at horizontal offset 2,2 freezes while the water at 3,0 stays as it is.
		assertEquals("blocks: 2,-1,2=minecraft:ice, 3,-1,0=minecraft:water", blocks());
	}

	@Test
	void fireWalkerBurnsWhereItStandsAndSpeedsUp() {
		set(3, 2);
		String status = run("hold zenrera_ancestry:origin_book", "use", "tick", "status");
		assertTrue(status.contains("blocks: 0,0,0=minecraft:fire\n"), status);
		assertTrue(status.contains("speed"), status);
	}

	@Test
	void sweeperHurtsNeighboursAndItsBearerEveryTwentyTicks() {
		run("hit minecraft:zombie");
		set(2, 1);
		run("hold zenrera_ancestry:origin_book", "use", "tick 19");
		float health = host.player().m_21223_();
		assertTrue(run("status").contains("health 19.0"));
		// On tick 20 the zombie falls from 19 to 15, and the player loses the same 4 health.
		assertTrue(run("tick", "status").contains("health 15.0"));
		assertEquals(health - 4, host.player().m_21223_());
	}

	@Test
	void runebreakerCracksOnUseAndMarksItsModel() {
		set(4, 0);
		String out = run("hold zenrera_ancestry:runebreaker", "use", "tick", "status");
		// 3599 is a 3600-tick cooldown after one tick. CustomModelData 1.0 marks the used model,
		// while a newly given copy shows 0.0.
		assertTrue(out.contains("runebreaker 3599 ticks"), out);
		assertTrue(out.contains("runebreaker {CustomModelData=1.0}"), out);
		assertTrue(run("hold minecraft:bone", "give zenrera_ancestry:runebreaker", "tick", "status").contains("1 zenrera_ancestry:runebreaker {CustomModelData=0.0}"));
	}

	@Test
	void reapingSlashSweepsAndSlows() {
		String out = run("hold zenrera_ancestry:reaping_slash", "use", "status");
		assertTrue(out.contains("Sweeper") && out.contains("cooldowns: zenrera_ancestry:reaping_slash"), out);
		assertTrue(run("hit minecraft:zombie").contains("slowness"));
	}

	@Test
	void fairTradeOnlyForPigmenWithTheTradeAbility() {
		set(6, 2);
		assertTrue(run("hold minecraft:gold_ingot 5", "use", "status").contains("[hand] 5 minecraft:gold_ingot, "));
		set(7, 2);
		String status = run("use", "status");
		// One ingot is spent and one to three of some minecraft item appear, matched by the class
		// [123]; (?s) lets .* run across line breaks.
		assertTrue(status.matches("(?s).*\\[hand] 4 minecraft:gold_ingot, .*origin_book, [123] minecraft:.*"), status);
		assertTrue(status.contains("origin_book 900 ticks"), status);
	}

	// bloodline screens

	@Test
	void pickLineageBuyOrbsUnlockAbility() {
		run("hold zenrera_ancestry:ancestry_book", "use", "click imagebutton_undead_one1");
		assertEquals(2, vars().which_lineage);
		assertTrue(run("/ancestry").contains("BladekinPickGUIScreen opened"));
		run("click imagebutton_point1");
		assertEquals(0, vars().xp_points);
		// The first buy failed at 0 xp, so these seven buys at 50 xp each leave seven orbs, one
		// short of the eight sweep1 needs. The eighth buy then pays for it and leaves 0.
		for (int i = 0; i < 7; i++)
			run("xp 50", "click imagebutton_point1");
		run("click imagebutton_sweep1");
		assertEquals(0, vars().ability_1, "eight orbs are needed");
		run("xp 50", "click imagebutton_point1", "click imagebutton_sweep1");
		assertEquals(1, vars().ability_1);
		assertEquals(0, vars().xp_points);
		assertTrue(run("render 170 110").contains("tooltip \"Ability is unlocked.\""));
	}

	// knowledge book

	@Test
	void wikiPagesTurnBothWays() {
		String page = run("hold zenrera_ancestry:knowledge_book", "use", "render");
		assertTrue(page.contains("WikiGUIScreen") && page.contains("Welcome to the knowledge book"), page);
		// Forward page order from WikiGUIScreen; Wiki12 sits between Wiki6 and Wiki7. The walk
		// back starts at order.length - 2 because the last entry is the current page, and one more
		// arrow2 click returns to WikiGUIScreen.
		String[] order = {"Wiki888", "Wiki2", "Wiki3", "Wiki4", "Wiki5", "Wiki6", "Wiki12", "Wiki7", "Wiki8", "Wiki9", "Wiki10", "Wiki11"};
		for (String next : order)
			assertTrue(run("click imagebutton_arrow1").contains(next + "Screen opened"), next);
		for (int i = order.length - 2; i >= 0; i--)
			assertTrue(run("click imagebutton_arrow2").contains(order[i] + "Screen opened"), order[i]);
		assertTrue(run("click imagebutton_arrow2").contains("WikiGUIScreen opened"));
		assertTrue(run("close", "/wikipedia").contains("WikiGUIScreen opened"));
	}

	@Test
	void wikiShowsTheOrbCount() {
		vars().xp_points = 12;
		vars().syncPlayerVariables(host.player());
		run("/wikipedia");
		// Following that order, five arrow1 clicks from WikiGUIScreen land on Wiki5, where the orb
		// count of 12 is drawn.
		for (int i = 0; i < 5; i++)
			run("click imagebutton_arrow1");
		assertTrue(run("render").contains("text \"12\""));
	}

	// choosing an ability, the HUD

	@Test
	void changeAbilityWithC() {
		// With no lineage set, the C key opens no screen.
		assertFalse(run("key c").contains("opened"));
		set(2, 0);
		vars().ability_3 = vars().ability_4 = 0;
		vars().syncPlayerVariables(host.player());
		assertTrue(run("key c").contains("CA2Screen opened"));
		assertTrue(run("tick 2", "status").contains("screen: CA2Screen"), "a valid menu stays open");
		// Abilities 3 and 4 were cleared just above, so hovering at 133,118 shows a locked slot.
		assertTrue(run("render 133 118").contains("tooltip \"Locked\""));
		run("click imagebutton_lock12", "click imagebutton_infection1");
		assertEquals(0, vars().ability);
		run("click imagebutton_rush1");
		assertEquals(2, vars().ability);
	}

	@Test
	void sculkweaverAndPigmanScreensSwapTheirFirstTwoSlots() {
		set(5, 0);
		run("key c", "click imagebutton_echo1");
		assertEquals(2, vars().ability);
		set(7, 0);
		run("close", "key c", "click imagebutton_midas1");
		assertEquals(1, vars().ability);
	}

	@Test
	void hudShowsIconThenCooldown() {
		assertFalse(run("render").contains("square.png"));
		set(2, 2);
		assertTrue(run("render").contains("rush1.png"));
		String hud = run("hold zenrera_ancestry:origin_book", "use", "tick 20", "render");
		// Showing 90% after 20 ticks fits a 200-tick cooldown displayed as the share still
		// remaining.
		assertTrue(hud.contains("text \"90%\""), hud);
	}

	// the Origin Book's abilities and the mod's entities

	@Test
	void necromancerBlinkMovesAndHides() {
		run("hold zenrera_ancestry:origin_book", "use");
		assertTrue(run("status").contains("cooldowns: none"), "no ability chosen");
		set(1, 1);
		String status = run("use", "status");
		// Z motion of 1.05 is the blink's push; after a second use during the cooldown, the motion
		// stays at zero.
		assertTrue(status.contains("invisibility") && status.contains("motion (0.00, 0.00, 1.05)"), status);
		String again = run("tick 10", "use", "status");
		assertTrue(again.contains("motion (0.00, 0.00, 0.00)"), "a second use while cooling down does nothing: " + again);
	}

	@Test
	void runewroughtHealsForThirtyLevels() {
		set(4, 1);
		run("give zenrera_ancestry:gilded_ring", "tick");
		run("hold zenrera_ancestry:origin_book", "use");
		assertEquals(13, host.player().m_21223_(), "without 30 levels nothing happens");
		run("xp 30", "use");
		assertEquals(20, host.player().m_21223_());
		// The heal must leave f_36079_ below 30.
		assertTrue(host.player().f_36079_ < 30);
	}

	@Test
	void runewroughtEnchantsOnlyWhatCanBeEnchanted() throws Exception {
		set(4, 2);
		String none = run("hold zenrera_ancestry:origin_book", "use", "status");
		assertTrue(none.contains("origin_book 12000 ticks") && !none.contains("[off hand]"), none);
		String[][] cases = {{"minecraft:bone", "[off hand] 1 minecraft:bone\n"}, {"zenrera_ancestry:runebreaker", "[off hand] 1 zenrera_ancestry:runebreaker {EnchantedAtLevel="}};
		for (String[] c : cases) {
			// @BeforeEach runs once per test method, so each case calls boot itself to get a fresh
			// world.
			boot();
			set(4, 2);
			String status = run("hold " + c[0] + " offhand", "hold zenrera_ancestry:origin_book", "use", "status");
			assertTrue(status.contains(c[1]), status);
		}
	}

	@Test
	void spawnEggsSpawnTheirMobInFrontAndAreUsedUp() {
		String status = run("hold zenrera_ancestry:rideable_hoglin_spawn_egg 2", "use", "status");
		assertTrue(status.contains("[hand] 1 zenrera_ancestry:rideable_hoglin_spawn_egg") && status.contains("entity zenrera_ancestry:rideable_hoglin at (0.50, 64.00, 1.50), health 40.0"), status);
		status = run("hold zenrera_ancestry:dreadhead_spawn_egg", "use", "tick", "status");
		assertFalse(status.contains("[hand] 1 zenrera_ancestry:dreadhead_spawn_egg"), status);
		// Within a single tick, the Dreadhead attacks the hoglin spawned earlier and takes it from
		// 40.0 to 34.0 health.
		assertTrue(status.contains("rideable_hoglin at (0.50, 64.00, 1.50), health 34.0"), "the Dreadhead hunts as a summoned one: " + status);
	}

	@Test
	void necromancerSummonsADreadheadThatHuntsAllButDreadheads() {
		set(1, 3);
		run("hold zenrera_ancestry:origin_book", "use", "tick 59");
		assertFalse(run("status").contains("dreadhead"));
		run("tick", "hold minecraft:bone", "hit zenrera_ancestry:dreadhead", "hit minecraft:zombie");
		// Places the player at 100, 64, 100, well away from the mobs near 2, 64, 0.5, before the
		// 40 ticks run.
		host.player().m_6021_(100, 64, 100);
		String status = run("tick 40", "status");
		assertTrue(status.contains("dreadhead at (2.00, 64.00, 0.50), health 39.0"), status);
		assertFalse(status.contains("minecraft:zombie"), status);
	}

	@Test
	void pyromancerFireShieldReachesOthers() {
		set(3, 3);
		run("hit minecraft:zombie", "hold zenrera_ancestry:origin_book", "use");
		assertTrue(run("status").contains("minecraft:zombie at (2.00, 64.00, 0.50), health 19.0, effects [fire_resistance"));
	}

	@Test
	void sculkweaverElderBlastFlies() {
		set(5, 3);
		String status = run("hold zenrera_ancestry:origin_book", "use", "status");
		assertTrue(status.contains("entity zenrera_ancestry:projectile_elder_blast"), status);
		assertTrue(status.contains("origin_book 900 ticks"), status);
		assertFalse(run("tick 30", "status").contains("projectile_elder_blast"));
	}

	@Test
	void pigmanHoglinCanBeRidden() {
		set(7, 3);
		run("hold zenrera_ancestry:origin_book", "use");
		assertTrue(run("interact zenrera_ancestry:rideable_hoglin", "tick", "status").contains("riding zenrera_ancestry:rideable_hoglin"));
		assertTrue(run("render").endsWith("[frame] player layers\n  player skin zenrera_ancestry:textures/entities/7.png\n"));
	}
}
