// Stand-in for Forge 47: a spawn egg of a mod entity type; used, it spawns the mob on the ground in front of the player and takes one egg.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// Main-hand stack whatever the hand; the game uses the given hand's.
		ItemStack egg = player.m_21205_();
		if (level instanceof ServerLevel serverLevel) {
			Direction facing = player.m_6350_();
			BlockPos feet = BlockPos.m_274561_(player.m_20185_(), level.groundY(), player.m_20189_());
			type.get().m_262496_(serverLevel, feet.offset(facing == Direction.EAST ? 1 : facing == Direction.WEST ? -1 : 0, 0, facing == Direction.SOUTH ? 1 : facing == Direction.NORTH ? -1 : 0), MobSpawnType.SPAWN_EGG);
			// Shrinks even in creative, where the game keeps the egg.
			egg.m_41774_(1);
		}
		return InteractionResultHolder.m_19098_(egg);
	}
}
