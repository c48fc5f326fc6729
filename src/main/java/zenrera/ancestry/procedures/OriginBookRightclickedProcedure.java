/*
 * Runs the action for the entity's lineage and ability, read from two fields of its
 * ZenreraAncestryModVariables capability. which_lineage picks one of seven blocks, and ability
 * picks a branch inside that block. Most branches call m_41524_ with ORIGIN_BOOK and a number of
 * their own, call m_21011_ with MAIN_HAND, add MobEffectInstance values and play a sound looked up
 * by id in ForgeRegistries.SOUND_EVENTS. Some branches also search entities near the given point,
 * spawn mobs or a projectile, or give out items. Delayed steps go through
 * ZenreraAncestryMod.queueServerWork, and their lambdas keep the world, coordinates and entities
 * captured at the time of the call.
 */
package zenrera.ancestry.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

import zenrera.ancestry.ZenreraAncestryMod;
import zenrera.ancestry.entity.ElderBlastEntity;
import zenrera.ancestry.init.ZenreraAncestryModEntities;
import zenrera.ancestry.init.ZenreraAncestryModItems;
import zenrera.ancestry.init.ZenreraAncestryModMobEffects;
import zenrera.ancestry.network.ZenreraAncestryModVariables;

/**
 * Keeps no fields. Every call works only from its arguments and from the capability read off the
 * entity.
 */
public class OriginBookRightclickedProcedure {
	/**
	 * The caller passes both the entity and a separate x, y, z point. Sounds, particles, searches,
	 * the explosion and mob spawns use that point, while motion, effects and the projectile work
	 * from the entity itself. A null entity returns at once. Each lineage test is its own if and
	 * reads the capability again with orElse. An entity without the capability falls back to a new
	 * PlayerVariables, and that object's field values then choose the branch. A which_lineage or
	 * ability value with no matching branch does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the last ability of the fourth lineage writes and reads roll; in every other branch
		// it stays 0.
		double roll = 0;
//==========================================
// LINEAGE 1
//==========================================
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 1) {
//--------------------------
// Lineage Ability 1
//--------------------------
			if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 1) {
				// The number passed with ORIGIN_BOOK differs in each branch: 140 here, 12000 in
				// the next branch. Only Player entities reach this call.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 140);
				// Adds the m_20154_ vector, scaled by 1.05, to the current m_20184_ one component
				// at a time. With a current x of 0.1 and an m_20154_ x of 0.8, the new x is 0.1 +
				// 0.84 = 0.94. Because it adds, existing motion is kept rather than replaced.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1.05, entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 1.05, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1.05));
				// Three effects, each lasting 50, with amplifiers 0, 0 and 1; each passes false
				// for both trailing flags. Each effect is added only when m_5776_ on the entity's
				// own level returns false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 50, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 50, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 50, 1, false, false));
				// Unlike the effect calls, m_21011_ has no m_5776_ guard, so it runs whatever that
				// check returns.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Most branches repeat this sound pattern. When m_5776_ is false, m_5594_ plays
				// the sound with a null first argument at the BlockPos of the given point.
				// Otherwise m_7785_ plays it at the raw coordinates with a trailing false. A world
				// that is not a Level plays nothing.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The sound event is looked up by its id through
						// ForgeRegistries.SOUND_EVENTS each time the branch runs. Both arms pass
						// volume 1 and pitch 1 in SoundSource.PLAYERS.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.ambient")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 2
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 2) {
				// 12000 is the largest value paired with ORIGIN_BOOK in this lineage.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 12000);
				// Both effects last 100, at amplifiers 4 and 14.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 14, false, false));
				// First of five particle bursts at the same point: one now and four more from
				// nested queueServerWork calls. Only a ServerLevel emits them.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.01, 0.01, 0.01, 0.01);
				{
					// Each nested call is queued only when its parent runs, so with a wait of 10
					// at each level the bursts follow the first one at 10, 20, 30 and 40. If the
					// world is not a ServerLevel the chain still runs but emits nothing.
					ZenreraAncestryMod.queueServerWork(10, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.01, 0.01, 0.01, 0.01);
						ZenreraAncestryMod.queueServerWork(10, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.01, 0.01, 0.01, 0.01);
							ZenreraAncestryMod.queueServerWork(10, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.01, 0.01, 0.01, 0.01);
								ZenreraAncestryMod.queueServerWork(10, () -> {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.01, 0.01, 0.01, 0.01);
								});
							});
						});
					});
				}
				{
					// Queued with 60, so it runs after the last particle burst at 40. The lambda
					// uses the captured x, y, z, so the explosion happens at the point where the
					// action started even if the entity has since moved. It passes a null source,
					// 20 and ExplosionInteraction.BLOCK, and only when m_5776_ is false at that
					// time.
					ZenreraAncestryMod.queueServerWork(60, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_254849_(null, x, y, z, 20, Level.ExplosionInteraction.BLOCK);
						}
					});
				}
				// The arm call and the sound run right away; only the queued particle and
				// explosion steps wait.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 3
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// This branch fires two bursts at once, this one and a second after the
				// ORIGIN_BOOK call, plus three queued bursts.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.01, 0.01, 0.01, 0.01);
				{
					// Waits of 20 nest to offsets 20, 40 and 60, so the last burst lines up with
					// the 60 used for the spawn below.
					ZenreraAncestryMod.queueServerWork(20, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.01, 0.01, 0.01, 0.01);
						ZenreraAncestryMod.queueServerWork(20, () -> {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.01, 0.01, 0.01, 0.01);
							ZenreraAncestryMod.queueServerWork(20, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.01, 0.01, 0.01, 0.01);
							});
						});
					});
				}
				// 1200 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 1200);
				// Same arguments as the first burst, so two bursts appear at the same moment.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 15, 0.01, 0.01, 0.01, 0.01);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// Adds the same effect constant as the first ability's first effect, but for 100
				// instead of 50.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 0, false, false));
				{
					// When this runs, it spawns DREADHEAD through m_262496_ at the BlockPos of the
					// captured point with MobSpawnType.MOB_SUMMONED. It does so only if the world
					// is a ServerLevel.
					ZenreraAncestryMod.queueServerWork(60, () -> {
						if (world instanceof ServerLevel _level) {
							ZenreraAncestryModEntities.DREADHEAD.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						}
					});
				}
//--------------------------
// Lineage Ability 4
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 6000 for this branch, set after the arm call.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 6000);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.shoot")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// SCYTHE_USER is a mod effect, added for 3000 at amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenreraAncestryModMobEffects.SCYTHE_USER.get(), 3000, 0, false, false));
				// A new stack is built on every use, passed through m_41764_(1), and handed to
				// Forge's ItemHandlerHelper.giveItemToPlayer. That helper puts it in the inventory
				// or drops it near the player if it does not fit. Entities that are not players
				// get no item.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ZenreraAncestryModItems.REAPING_SLASH.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
//--------------------------
// Lineage End
//--------------------------
//==========================================
// LINEAGE 2
//==========================================
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 2) {
//--------------------------
// Lineage Ability 1
//--------------------------
			if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 2400 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 2400);
				// SWEEPER, a mod effect, lasts 100 at amplifier 0. This branch plays no sound.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenreraAncestryModMobEffects.SWEEPER.get(), 100, 0, false, false));
//--------------------------
// Lineage Ability 2
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 200 is the smallest value paired with ORIGIN_BOOK in this lineage.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 200);
				// The same additive push as the first lineage's first ability, scaled by 1.13
				// instead. An m_20154_ y of 0.5 adds 0.565 to the current m_20184_ y.
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1.13, entity.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 1.13, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1.13));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Sound id item.shield.block, played at the given point and not at the
						// entity.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 3
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				{
					// Search pattern reused by several branches. A zero-size AABB at the given
					// point goes through m_82400_ with 5. m_6443_ then collects every Entity in
					// it, since the predicate accepts all. The list is sorted by m_20238_ to the
					// center, so nearer entities come first; the sort only changes the order in
					// which they are handled.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd3 -> _entcnd3.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Each LivingEntity found gets the effect for 400, the caster too if the
						// search returned it.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 400, 0, false, false));
					}
				}
				{
					// After the loop, m_21195_ is called on the caster with the same effect
					// constant the loop added. The queued step below repeats that call after a
					// wait of 2.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_216964_);
				}
				{
					ZenreraAncestryMod.queueServerWork(2, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
					});
				}
				// Here the ORIGIN_BOOK value, 6000, is set last, after the search and the
				// scheduling.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 6000);
//--------------------------
// Lineage Ability 4
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 3600 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 3600);
				// REGROWTH lasts 200 at amplifier 0. This branch plays no sound.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenreraAncestryModMobEffects.REGROWTH.get(), 200, 0, false, false));
			}
		}
//--------------------------
// Lineage End
//--------------------------
//==========================================
// LINEAGE 3
//==========================================
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 3) {
//--------------------------
// Lineage Ability 1
//--------------------------
			if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 1200 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 1200);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Same search with 10. Unlike the other searches, the loop has no LivingEntity
					// filter, so every entity found gets m_20254_.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd3 -> _entcnd3.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// m_20254_(6) runs now and then three more times from nested queued work.
						entityiterator.m_20254_(6);
						{
							// Waits of 30 nest to offsets 30, 60 and 90. Each lambda holds its own
							// entityiterator, so the repeats act on the same entity objects
							// wherever they are by then. Each found entity gets its own chain, so
							// 4 entities lead to 12 queued runs in total.
							ZenreraAncestryMod.queueServerWork(30, () -> {
								entityiterator.m_20254_(6);
								ZenreraAncestryMod.queueServerWork(30, () -> {
									entityiterator.m_20254_(6);
									ZenreraAncestryMod.queueServerWork(30, () -> {
										entityiterator.m_20254_(6);
									});
								});
							});
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Sound id item.firecharge.use, also used by the next ability.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 2
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 900 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 900);
				// FIRE_WALKER lasts 500 at amplifier 0 and goes on the caster only.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenreraAncestryModMobEffects.FIRE_WALKER.get(), 500, 0, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 3
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				{
					Vec3 _center = new Vec3(x, y, z);
					// The smallest search, with 3. Each LivingEntity found gets the effect for
					// 1800, the caster too if returned. Unlike the second lineage's third ability,
					// nothing here takes it off the caster.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd3 -> _entcnd3.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 1800, 0, false, false));
					}
				}
				// 3600 for this branch. Like the other search-only branches, it plays no sound.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 3600);
			}
		}
//--------------------------
// Lineage End
//--------------------------
//==========================================
// LINEAGE 4
//==========================================
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 4) {
//--------------------------
// Lineage Ability 1
//--------------------------
			if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 1) {
				// Reads f_36079_ and needs at least 30; entities that are not players count as 0
				// and never pass. With 45 the gate passes, and then the same 30 is passed negated
				// to m_6756_.
				if ((entity instanceof Player _plr ? _plr.f_36079_ : 0) >= 30) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// 2400 is set only when the gate passes.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 2400);
					// m_21153_ gets the value of m_21233_ read from the same entity.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
					if (entity instanceof Player _player)
						_player.m_6756_(-30);
				}
				// This sound sits outside the gate, so block.enchantment_table.use plays even when
				// the check fails.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 2
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 12000 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 12000);
				if (entity instanceof LivingEntity _entity) {
					// Takes the off-hand stack from m_21206_ and passes it to
					// EnchantmentHelper.m_220292_. It also passes a fresh RandomSource, a number
					// drawn with bounds 25 and 35 from another fresh RandomSource, and true.
					ItemStack _setstack = EnchantmentHelper.m_220292_(RandomSource.m_216327_(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_, Mth.m_216271_(RandomSource.m_216327_(), 25, 35), true);
					_setstack.m_41764_(1);
					// The returned stack, after m_41764_(1), replaces whatever the off hand held.
					// For a Player, m_6596_ is then called on the inventory.
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// Same enchantment sound as the first ability, played every time this branch runs.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 3
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				{
					Entity _ent = entity;
					// m_6021_ gets x and z, each shifted by a number drawn with bounds -10 and 10,
					// and the unchanged y. For a ServerPlayer, f_8906_.m_9774_ is then called with
					// its own separately drawn offsets, plus the entity's current m_146908_ and
					// m_146909_.
					_ent.m_6021_((x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)), y, (z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)), y, (z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)), _ent.m_146908_(), _ent.m_146909_());
				}
				// 2400 is set after the move. This branch plays no sound.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 2400);
//--------------------------
// Lineage Ability 4
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 4) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 3600 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 3600);
				// roll is drawn with bounds 1 and 5 and picks one effect from the chain below.
				// Each effect lasts 1200, and unlike the other branches, each passes true as its
				// last MobEffectInstance flag.
				roll = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				// Amplifier by roll: 1 gives 1, 2 gives 2, 3 gives 0, 4 gives 1 and 5 gives 0. Any
				// other value adds nothing.
				if ((roll) == 1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1200, 1, false, true));
				} else {
					if ((roll) == 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1200, 2, false, true));
					} else {
						if ((roll) == 3) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, 0, false, true));
						} else {
							if ((roll) == 4) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 1200, 1, false, true));
							} else {
								if ((roll) == 5) {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1200, 0, false, true));
								}
							}
						}
					}
				}
			}
		}
//--------------------------
// Lineage End
//--------------------------
//==========================================
// LINEAGE 5
//==========================================
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 5) {
//--------------------------
// Lineage Ability 1
//--------------------------
			if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 6000 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 6000);
				// Passes half of m_21223_ to m_21153_: a reading of 20 passes 10.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) / 2);
				// Three effects, all lasting 200, at amplifiers 4, 1 and 1, added after the
				// halving.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 4, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 1, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.emerge")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.emerge")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 2
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 1200 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 1200);
				{
					Vec3 _center = new Vec3(x, y, z);
					// The widest search, with 30. Each LivingEntity found gets the effect for 400,
					// the caster too if returned.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd3 -> _entcnd3.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 400, 0, false, false));
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Sound id block.sculk_sensor.clicking, which the fourth ability reuses.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 3
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 900 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 900);
				{
					Entity _shootFrom = entity;
					// The projectile uses the entity's own level and position, not the world and
					// point passed in. It is built only when m_5776_ on that level is false.
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						// The anonymous class only builds the projectile. getArrow creates an
						// ElderBlastEntity of the ELDER_BLAST type and passes its three arguments
						// to m_36781_, m_36735_ and m_36767_, plus true to m_20225_. The call
						// supplies 0, 0 and 25.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback, byte piercing) {
								AbstractArrow entityToSpawn = new ElderBlastEntity(ZenreraAncestryModEntities.ELDER_BLAST.get(), level);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(piercing);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, 0, 0, (byte) 25);
						// Starts at the entity's m_20185_ and m_20189_, with m_20188_ lowered by
						// 0.1.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						// Aims along the entity's m_20154_ components, with 4 and 0 as the last
						// two arguments. m_7967_ then adds the projectile to the level.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 4, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Sound id entity.warden.sonic_boom, played at the given point even though
						// the projectile starts at the entity.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 4
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 4) {
				// 4800 for this branch. Here it is set before the arm call.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 4800);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Replaces motion instead of adding to it: x and z become 0, and y becomes the
				// m_20154_ y plus 2. An m_20154_ y of -0.5 gives 1.5, and 0.3 gives 2.3.
				entity.m_20256_(new Vec3(0, entity.m_20154_().f_82480_ + 2, 0));
				// The effect lasts 300 at amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 300, 0, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_sensor.clicking")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		}
//--------------------------
// Lineage End
//--------------------------
//==========================================
// LINEAGE 6
//==========================================
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 6) {
//--------------------------
// Lineage Ability 1
//--------------------------
			if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 2400 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 2400);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Search with 20. FROST, a mod effect, goes on each LivingEntity found for
					// 200, the caster too if returned.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd3 -> _entcnd3.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ZenreraAncestryModMobEffects.FROST.get(), 200, 0, false, false));
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Sound id block.glass.break, which the second ability reuses.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 2
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 1200 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 1200);
				// FROST_WALKER lasts 600 and goes on the caster only.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenreraAncestryModMobEffects.FROST_WALKER.get(), 600, 0, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 3
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Only the caster gets FREEZE, for 600.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenreraAncestryModMobEffects.FREEZE.get(), 600, 0, false, false));
				// 3600 is set after the effect. This branch plays no sound.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 3600);
			}
		}
//--------------------------
// Lineage End
//--------------------------
//==========================================
// LINEAGE 7
//==========================================
		if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).which_lineage == 7) {
//--------------------------
// Lineage Ability 1
//--------------------------
			if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 1) {
				// This lineage has branches only for abilities 1 and 3; any other ability value
				// runs nothing here.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// 1200 for this branch.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 1200);
				// MIDAS_BLADE lasts 600 at amplifier 0.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ZenreraAncestryModMobEffects.MIDAS_BLADE.get(), 600, 0, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Sound id entity.piglin.admiring_item.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.piglin.admiring_item")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.piglin.admiring_item")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
//--------------------------
// Lineage Ability 3
//--------------------------
			} else if ((entity.getCapability(ZenreraAncestryModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenreraAncestryModVariables.PlayerVariables())).ability == 3) {
				// 18000 is the largest value paired with ORIGIN_BOOK anywhere in this procedure.
				// Here it is set before the arm call.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(ZenreraAncestryModItems.ORIGIN_BOOK.get(), 18000);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Sound id entity.hoglin.angry, played before the spawn.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.hoglin.angry")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.hoglin.angry")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// Spawns RIDEABLE_HOGLIN at once at the BlockPos of the given point, with
				// MobSpawnType.MOB_SUMMONED. Unlike DREADHEAD in the first lineage, the spawn is
				// not queued, and nothing spawns unless the world is a ServerLevel.
				if (world instanceof ServerLevel _level) {
					ZenreraAncestryModEntities.RIDEABLE_HOGLIN.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				}
			}
		}
	}
}
