/*
 * Applies per-lineage rules to a player on every game tick, reading which_lineage from the
 * player-variables capability or a fresh PlayerVariables when that is absent. A single else-if
 * chain picks at most one branch for lineages 5, 3, 2, 1, 6 and 4, adding or clearing mob effects
 * and, for lineage 3, calling m_6469_ based on the blocks at the player's position. Before the
 * chain, the GILDED_RING is passed to m_36022_ with damage for non-lineage-7 players. After it,
 * REAPING_SLASH, DEATHS_GRIN and RUNEBREAKER are passed to m_36022_ unless each one's own
 * condition holds.
 */
package zenrera.ancestry.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import zenrera.ancestry.init.ZenreraAncestryModItems;
import zenrera.ancestry.init.ZenreraAncestryModMobEffects;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

@Mod.EventBusSubscriber
public class PlayerTickUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so keeping only END runs the rules
		// once per tick. The player's m_20185_, m_20186_ and m_20189_ become x, y and z.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Lets other code run the same rules for any entity and position without an event. The event
	 * argument is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// the gilded ring is taken away (with damage) from anyone not of lineage 7
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage != 7
				&& (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ZenreraAncestryModItems.GILDED_RING.get())) : false)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenreraAncestryModItems.GILDED_RING.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// m_6469_ with amount 7 is called on the entity after the m_36022_ call, on every tick
			// this condition holds, until the m_36063_ check on the ring turns false or the
			// lineage becomes 7.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 7);
		}
		// Only the first matching lineage in this chain runs. Lineage 7, or any value outside 1 to
		// 6, takes no branch.
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 5) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, 0, false, false));
			// Unlike the m_7292_ calls, the m_21195_ calls here and in lineages 1 and 6 have no
			// m_5776_ guard, so they run whatever m_5776_ returns.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_216964_);
			// The block at y - 1 is checked. When it is Blocks.f_220855_, an extra effect with
			// duration 40 and amplifier 1 is added alongside the 200-duration one above.
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == Blocks.f_220855_) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 1, false, false));
			}
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 3) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 0, false, false));
			// The blocks at y and at y + 1 are checked separately. When both are Blocks.f_49990_,
			// the entity gets two m_6469_ calls of 1 in the same tick, 2 in total.
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 0, z))).m_60734_() == Blocks.f_49990_) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268752_)), 1);
			}
			if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z))).m_60734_() == Blocks.f_49990_) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268752_)), 1);
			}
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 2) {
			// Health from m_21223_ is compared with half of m_21233_. The >= and <= tests overlap,
			// so at exactly half, for example 10 of 20, both effects are added in one tick.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 0, false, false));
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 0, false, false));
			}
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 1) {
			// The mod's WITHER_RESISTANCE effect is added with duration 20 and amplifier 0, and
			// MobEffects.f_19605_ is cleared in the same tick.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ZenreraAncestryModMobEffects.WITHER_RESISTANCE.get(), 20, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19605_);
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 6) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(ZenreraAncestryModMobEffects.FROST.get());
		} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 4) {
			// the effect depends on the kind of biome the player stands in
			if ((world.m_204166_(BlockPos.m_274561_(x, y, z))).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld")))) {
				// The tags are tried in the order is_overworld, is_nether, is_end against the
				// biome at x, y, z. Only the first match adds its effect, and a biome in none of
				// them adds nothing.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 0, false, false));
			} else if ((world.m_204166_(BlockPos.m_274561_(x, y, z))).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_nether")))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 0, false, false));
			} else if ((world.m_204166_(BlockPos.m_274561_(x, y, z))).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_end")))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 0, false, false));
			}
		}
		// This check ignores lineage. Any Player for whom m_21023_ finds no SCYTHE_USER effect has
		// REAPING_SLASH passed to m_36022_ on every tick.
		if (!(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(ZenreraAncestryModMobEffects.SCYTHE_USER.get()))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenreraAncestryModItems.REAPING_SLASH.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		// DEATHS_GRIN is kept only by lineage 1, and RUNEBREAKER below only by lineage 4. For any
		// other lineage, each is passed to m_36022_ with count 1 on every tick that m_36063_ finds
		// it.
		if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ZenreraAncestryModItems.DEATHS_GRIN.get())) : false)
				&& !((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 1)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenreraAncestryModItems.DEATHS_GRIN.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
		if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(ZenreraAncestryModItems.RUNEBREAKER.get())) : false)
				&& !((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 4)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ZenreraAncestryModItems.RUNEBREAKER.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
