/*
 * Handles a right-click with the item. It only acts when the entity's main-hand item is the same
 * item as the given stack. Then it plays a glass-break sound on the client side, puts the item on
 * a 3600-tick cooldown for players, and rolls one of three outcomes. The outcomes are: reroll an
 * origin book cooldown that is already running, grant some experience, or set the player's ability
 * to 1 or 2 and sync it.
 */
package zenrera.ancestry.procedures;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import zenrera.ancestry.init.ZenreraAncestryModItems;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

public class RunebreakerRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null) 
			return;
		double random_event = 0;
		double changed_cd = 0;
		// Items are compared rather than stacks, so any stack of the same item passes; an entity
		// that is not living is compared against the empty stack instead.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() 
				== (itemstack).m_41720_())) {
			if (world instanceof Level _level) {
				// The glass-break sound is only played locally on the client
				if (_level.m_5776_()) {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS,
							1, 1, false);
				}
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), 3600);
			// The bounds are inclusive, so 1, 2 and 3 can all be drawn, and each has its own
			// branch below.
			random_event = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (random_event == 1) {
				changed_cd = Mth.m_216271_(RandomSource.m_216327_(), 300, 1200);
				if (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ZenreraAncestryModItems.ORIGIN_BOOK.get())) : false) {
					// The new 300 to 1200 tick cooldown is applied only when the book is already
					// cooling down; a book that is ready is left alone.
					if (entity instanceof Player _plrCldCheck && _plrCldCheck.m_36335_().m_41519_(ZenreraAncestryModItems.ORIGIN_BOOK.get())) {
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), (int) changed_cd);
						// The message is sent only from the server side, so it shows once. Ticks
						// divided by 20 give seconds, for example 900 ticks prints 45, and the ###
						// pattern prints a whole number.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("Your Origin book\'s cooldown has changed to: " + new DecimalFormat("###").format(changed_cd / 20) + " seconds.")), true);
					}
				}
			} else if (random_event == 2) {
				// Grants between 3 and 27 experience points, both inclusive.
				if (entity instanceof Player _player)
					_player.m_6756_(Mth.m_216271_(RandomSource.m_216327_(), 3, 27));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You\'ve received some xp."), true);
			} else if (random_event == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Your ability may changed."), true);
				{
					// Only 1 or 2 is written here. The write and sync are skipped when the entity
					// has no player-variables capability.
					final double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ability = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
