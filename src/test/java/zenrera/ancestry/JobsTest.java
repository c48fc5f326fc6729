package zenrera.ancestry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import standin.Launcher;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

class JobsTest {
	private Launcher host;

	@BeforeEach
	void boot() throws Exception {
		host = Launcher.boot();
	}

	private ZenreraAncestryModVariables.PlayerVariables vars() {
		return host.player().getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void set(int lineage, int ability) {
		vars().which_lineage = lineage;
		vars().ability = ability;
		vars().ability_1 = vars().ability_2 = vars().ability_3 = vars().ability_4 = 1;
		vars().syncPlayerVariables(host.player());
	}

	private String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(host.run(line));
		return out.toString();
	}

	@Test
	void modLoadsAndOrbsShowsTheCount() {
		assertEquals("[action bar] 0\n", run("/orbs"));
	}

	@Test
	void resetAncestryNeedsOperator() {
		set(3, 0);
		assertTrue(run("/reset-ancestry").contains("Unknown or incomplete command"));
		assertEquals(3, vars().which_lineage);
		run("op", "/reset-ancestry");
		assertEquals(0, vars().which_lineage);
	}

	@Test
	void variablesSurviveRelogAndRespawnOnBothSides() {
		set(5, 2);
		vars().xp_points = 7;
		String expected = "{zenrera_ancestry:player_variables={ability=2.0, ability_1=1.0, ability_2=1.0, ability_3=1.0, ability_4=1.0, ice_cube=false, which_lineage=5.0, xp_points=7.0}}";
		for (String verb : new String[]{"relog", "respawn"}) {
			String status = run(verb, "status");
			assertTrue(status.contains("saved data: " + expected), status);
			assertTrue(status.contains("client data: " + expected), status);
		}
	}

	@Test
	void firstJoinGivesTheBooksOnce() {
		String status = run("status");
		assertTrue(status.contains("advancements: zenrera_ancestry:bloodline"));
		assertTrue(status.contains("1 zenrera_ancestry:knowledge_book, 1 zenrera_ancestry:ancestry_book, 1 zenrera_ancestry:origin_book, 1 zenrera_ancestry:gilded_ring"), status);
		status = run("relog", "status");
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
		assertTrue(ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("zenrera_ancestry:ancestry_debug")).items().contains(ForgeRegistries.ITEMS.getValue(new ResourceLocation("zenrera_ancestry:orb_add"))));
	}

	@Test
	void originShardCooldownByLineage() {
		set(3, 0);
		run("hold zenrera_ancestry:origin_shard", "use");
		assertTrue(run("status").contains("origin_shard 6000 ticks"));
		assertTrue(run("use").contains("is on cooldown"));
	}

	@Test
	void passivesByLineage() {
		set(1, 0);
		assertTrue(run("tick", "status").contains("Wither Resistance"));
		set(4, 0);
		assertTrue(run("biome minecraft:nether_wastes", "tick", "status").contains("strength"));
		set(3, 0);
		float health = host.player().m_21223_();
		assertTrue(run("block 0 0 0 minecraft:water", "tick", "status").contains("fire_resistance"));
		assertEquals(health - 1, host.player().m_21223_());
	}

	@Test
	void necromancerWithersWhatItHits() {
		set(1, 0);
		assertTrue(run("hit minecraft:zombie").contains("wither"));
	}

	@Test
	void freezeHoldsTheIceCubeUntilItEnds() {
		set(6, 3);
		run("hold zenrera_ancestry:origin_book", "use");
		assertTrue(vars().ice_cube);
		assertTrue(run("render").contains("cube.png"));
		run("tick 601");
		assertFalse(vars().ice_cube);
	}

	@Test
	void fairTradeSwapsGoldForATrade() {
		set(7, 2);
		String status = run("hold minecraft:gold_ingot", "use", "status");
		assertFalse(status.contains("[hand] 1 minecraft:gold_ingot"), status);
		assertTrue(status.contains("origin_book 900 ticks"), status);
	}

	@Test
	void pickLineageBuyOrbsUnlockAbility() {
		run("hold zenrera_ancestry:ancestry_book", "use", "click imagebutton_undead_one1");
		assertEquals(2, vars().which_lineage);
		assertTrue(run("/ancestry").contains("BladekinPickGUIScreen opened"));
		run("click imagebutton_point1");
		assertEquals(0, vars().xp_points);
		for (int i = 0; i < 8; i++)
			run("xp 50", "click imagebutton_point1");
		run("click imagebutton_sweep1");
		assertEquals(1, vars().ability_1);
		assertEquals(0, vars().xp_points);
	}

	@Test
	void wikiPagesTurnBothWays() {
		String page = run("hold zenrera_ancestry:knowledge_book", "use", "render");
		assertTrue(page.contains("WikiGUIScreen") && page.contains("Welcome to the knowledge book"), page);
		String[] order = {"Wiki888", "Wiki2", "Wiki3", "Wiki4", "Wiki5", "Wiki6", "Wiki12", "Wiki7", "Wiki8", "Wiki9", "Wiki10", "Wiki11"};
		for (String next : order)
			assertTrue(run("click imagebutton_arrow1").contains(next + "Screen opened"), next);
		assertTrue(run("click imagebutton_arrow2").contains("Wiki10Screen opened"));
		assertTrue(run("close", "/wikipedia").contains("WikiGUIScreen opened"));
	}

	@Test
	void changeAbilityWithC() {
		assertFalse(run("key c").contains("opened"));
		set(2, 0);
		vars().ability_3 = vars().ability_4 = 0;
		assertTrue(run("key c").contains("CA2Screen opened"));
		run("click imagebutton_lock12");
		assertEquals(0, vars().ability);
		run("click imagebutton_rush1");
		assertEquals(2, vars().ability);
	}

	@Test
	void hudShowsIconThenCooldown() {
		set(2, 2);
		assertTrue(run("render").contains("rush1.png"));
		String hud = run("hold zenrera_ancestry:origin_book", "use", "tick 20", "render");
		assertTrue(hud.contains("text \"90%\""), hud);
	}

	@Test
	void necromancerSummonsADreadheadThatHuntsAllButDreadheads() {
		set(1, 3);
		run("hold zenrera_ancestry:origin_book", "use", "tick 59");
		assertFalse(run("status").contains("dreadhead"));
		String status = run("tick", "hit zenrera_ancestry:dreadhead", "tick 40", "status");
		assertTrue(status.contains("entity zenrera_ancestry:dreadhead at (0.50, 64.00, 0.50), health 40.0"), status);
		assertTrue(host.player().m_21223_() < 13, status);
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
	}
}
