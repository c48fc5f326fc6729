/*
 * Reacts to each LivingAttackEvent by choosing an on-hit effect from the attacker's which_lineage
 * value, then a chance-based effect for the target. The handler passes the attacked entity, its
 * level and the source's m_7639_ entity to the private execute, and the public overload does the
 * same with no event. Lineage 1 adds an effect to the target, lineage 6 sometimes deals extra
 * damage, and lineage 3 calls m_20254_ with 6. In any other case, an attacker that is a Player
 * with MIDAS_BLADE receives one item.
 */
package zenrera.ancestry.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

import zenrera.ancestry.init.ZenreraAncestryModMobEffects;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

@Mod.EventBusSubscriber
public class EntityHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source entity can be null, and execute then returns at once.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// An attacker without the capability reads a fresh default PlayerVariables; the else-if
		// chain runs at most one branch.
		if ((sourceentity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 1, (false), (true)));
		} else if ((sourceentity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 6) {
			// About one hit in three deals extra damage, drawn by m_216271_ with bounds 1 and 4.
			if (Math.random() < 0.33) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
			}
		} else if ((sourceentity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 3) {
			entity.m_20254_(6);
		} else if (sourceentity instanceof LivingEntity _livEnt71 && _livEnt71.m_21023_(ZenreraAncestryModMobEffects.MIDAS_BLADE.get())) {
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42587_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// This check runs whichever attacker branch fired: 75 percent of hits on a REGROWTH target
		// add a 1-tick effect at amplifier 0.
		if (entity instanceof LivingEntity _livEnt77 && _livEnt77.m_21023_(ZenreraAncestryModMobEffects.REGROWTH.get())) {
			if (Math.random() < 0.75) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, (false), (true)));
			}
		}
	}
}
