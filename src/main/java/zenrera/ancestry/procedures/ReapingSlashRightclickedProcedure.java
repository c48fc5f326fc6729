/*
 * Acts only when the entity's m_21205_() stack holds REAPING_SLASH: it calls m_21011_ for the main
 * hand, grants SWEEPER and MobEffects.f_19596_ for 80 ticks each, and for players passes the held
 * item to m_36335_().m_41524_ with 220.
 */
package zenrera.ancestry.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import zenrera.ancestry.init.ZenreraAncestryModItems;
import zenrera.ancestry.init.ZenreraAncestryModMobEffects;

public class ReapingSlashRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not living are tested through ItemStack.f_41583_ in place of a held
		// stack.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() == ZenreraAncestryModItems.REAPING_SLASH.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// 80 ticks is four seconds at the standard 20 ticks per second; both effects need
			// !m_9236_().m_5776_() to hold, while m_21011_ above runs without that test.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ZenreraAncestryModMobEffects.SWEEPER.get(), 80, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 0, false, false));
			if (entity instanceof Player _plr)
				_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 220);
		}
	}
}
