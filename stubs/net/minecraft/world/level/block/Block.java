// Stand-in for Minecraft 1.20.1: a block type with its default state and its item.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	static final List<Block> ALL = new ArrayList<>();
	private final String id;
	private final BlockState defaultState = new BlockState(this);
	private final Item item;

	Block(String id) {
		this.id = id;
		this.item = Item.named(id);
		ALL.add(this);
	}

	/**
	 * Gives the block's creation index, or -1 for an unknown block, not Minecraft's id for each
	 * block state.
	 */
	public static int m_49956_(BlockState state) {
		return ALL.indexOf(state.m_60734_());
	}

	public static Block byId(String id) {
		return ALL.stream().filter(b -> b.id.equals(id)).findFirst().orElse(null);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	@Override
	public Item m_5456_() {
		return item;
	}

	@Override
	public String toString() {
		return id;
	}
}
