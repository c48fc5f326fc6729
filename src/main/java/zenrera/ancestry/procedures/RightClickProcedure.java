/*
 * Handles item right-clicks: Forge calls onRightClickItem through the @Mod.EventBusSubscriber
 * registration, which filters by hand and hands the player to the private execute, and the public
 * execute(Entity) reaches the same logic with no event. For a lineage-7, ability-2 player holding
 * Items.f_42417_ in the main hand who passes both ORIGIN_BOOK checks, it passes the book to
 * m_41524_ with 900, calls m_41774_(1) on the held stack, then gives one of seven items in a
 * random count between 1 and 3.
 */
package zenrera.ancestry.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

import zenrera.ancestry.init.ZenreraAncestryModItems;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

@Mod.EventBusSubscriber
public class RightClickProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Only an event whose getHand() equals the entity's m_7655_() goes on; others return
		// before execute.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double trade = 0;
		double amount = 0;
		// All tests must pass: lineage 7, ability 2, a main-hand Items.f_42417_ stack, a player
		// passing the ORIGIN_BOOK m_150109_().m_36063_ check, and m_41519_ false for ORIGIN_BOOK;
		// a non-player already fails at the Player clause inside the held-item test.
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 7
				&& (entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 2
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42417_
						&& entity instanceof Player _playerHasItem
						&& _playerHasItem.m_150109_().m_36063_(new ItemStack(ZenreraAncestryModItems.ORIGIN_BOOK.get())))
				&& (!(entity instanceof Player _plrCldCheck)
						|| !_plrCldCheck.m_36335_().m_41519_(ZenreraAncestryModItems.ORIGIN_BOOK.get()))) {
			{
				if (entity instanceof Player _player) {
					// The 900 goes to the same ORIGIN_BOOK entry that m_41519_ tests above, and it
					// is set before the held stack is reduced and the reward is given.
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 900);
				}
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			// trade picks the branch below and amount becomes the stack size; for example trade 3
			// with amount 2 gives a two-item Blocks.f_50080_ stack. A trade outside 1 to 7 would
			// match no branch, yet the held stack has already been reduced.
			trade = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			amount = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (trade == 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50723_);
					_setstack.m_41764_((int) amount);
					// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's
					// inventory and drops whatever does not fit near the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (trade == 2) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42749_);
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (trade == 3) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Blocks.f_50080_);
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (trade == 4) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42525_);
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (trade == 5) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42584_);
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (trade == 6) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42454_);
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (trade == 7) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42486_);
					_setstack.m_41764_((int) amount);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
