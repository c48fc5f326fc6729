/*
 * Hostile mob with a targeting goal that picks the nearest living entity accepted by
 * DHattackProcedure and a melee goal that chases and strikes it. The packet constructor ignores
 * the packet and builds from the registered DREADHEAD type. createAttributes starts from the mob
 * defaults and overrides five base values.
 */
package zenrera.ancestry.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import zenrera.ancestry.init.ZenreraAncestryModEntities;
import zenrera.ancestry.procedures.DHattackProcedure;

public class DreadheadEntity extends Monster {
	public DreadheadEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn-packet path uses the registered type, so the type passed elsewhere and the
		// registry entry must agree.
		this(ZenreraAncestryModEntities.DREADHEAD.get(), world);
	}

	public DreadheadEntity(EntityType<DreadheadEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 target goal: checks at a random interval of 10, requires line of sight, does
		// not require a reachable path, and considers only candidates for which DHattackProcedure
		// returns true.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, target -> DHattackProcedure.execute(target)));
		// Melee goal at speed modifier 1.2; the false flag means it does not keep chasing a target
		// it can no longer see.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
	}

	public static void init() {
	}

	/**
	 * These are the only base stats set for this mob; attributes not overridden keep the Mob
	 * defaults.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
