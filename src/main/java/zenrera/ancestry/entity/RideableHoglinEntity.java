/*
 * A Monster subclass that implements HoglinBase. Interacting with it makes the player call
 * m_20329_ with it. The packet constructor builds it from the registered RIDEABLE_HOGLIN type when
 * a spawn message arrives, and createAttributes supplies its base attribute values.
 */
package zenrera.ancestry.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.hoglin.HoglinBase;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import zenrera.ancestry.init.ZenreraAncestryModEntities;

public class RideableHoglinEntity extends Monster implements HoglinBase {
	public RideableHoglinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ZenreraAncestryModEntities.RIDEABLE_HOGLIN.get(), world);
	}

	public RideableHoglinEntity(EntityType<RideableHoglinEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The superclass result is discarded: whatever it returns, the player is passed this
		// entity, and SUCCESS is returned for either hand.
		super.m_6071_(sourceentity, hand);
		sourceentity.m_20329_(this);
		return InteractionResult.SUCCESS;
	}

	@Override
	public int m_7575_() {
		// Always 0, whatever the entity's state.
		return 0;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
