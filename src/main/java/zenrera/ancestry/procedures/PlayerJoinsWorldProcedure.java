/*
 * On each login, and whenever execute(Entity) is called directly, runs two independent checks on
 * the player. The first is gated on m_8193_ of the zenrera_ancestry:bloodline progress; it passes
 * that progress's m_8219_ strings to m_135988_ and hands out one KNOWLEDGE_BOOK, one ANCESTRY_BOOK
 * and one ORIGIN_BOOK. The second gives a GILDED_RING to lineage 7 players whose m_36063_ check on
 * the ring fails.
 */
package zenrera.ancestry.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

import zenrera.ancestry.init.ZenreraAncestryModItems;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

@Mod.EventBusSubscriber
public class PlayerJoinsWorldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event. It passes null, and the private execute never
	 * reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// first join: grant the bloodline advancement and hand out the starter books
		if ((!(entity instanceof ServerPlayer _plrCldCheck13) || (!(entity.m_9236_() instanceof ServerLevel) || !_plrCldCheck13.m_8960_()
				.m_135996_(_plrCldCheck13.f_8924_.m_129889_().m_136041_(new ResourceLocation("zenrera_ancestry:bloodline"))).m_8193_()))) {
			// The outer test is true for any entity that is not a ServerPlayer or is not in a
			// ServerLevel. A plain Player therefore gets the three books on every call, and only a
			// ServerPlayer in a ServerLevel is gated on m_8193_.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("zenrera_ancestry:bloodline"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// The progress is read once. Each string from m_8219_ goes to m_135988_ only when
				// that read's m_8193_ was false.
				if (!_ap.m_8193_())
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenreraAncestryModItems.KNOWLEDGE_BOOK.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenreraAncestryModItems.ANCESTRY_BOOK.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenreraAncestryModItems.ORIGIN_BOOK.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// This runs whether or not the first block did. A non-Player makes the negated ternary
		// true, but the inner instanceof check gives nothing. A lineage 7 Player whose m_36063_
		// check fails receives one ring on every login.
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 7
				&& !(entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ZenreraAncestryModItems.GILDED_RING.get())) : false)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenreraAncestryModItems.GILDED_RING.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
