// Stand-in for Minecraft 1.20.1: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block("minecraft:air");
	public static final Block f_49990_ = new Block("minecraft:water");
	public static final Block f_50126_ = new Block("minecraft:ice");
	public static final Block f_50080_ = new Block("minecraft:obsidian");
	public static final Block f_50083_ = new Block("minecraft:fire");
	public static final Block f_50447_ = new Block("minecraft:repeating_command_block");
	public static final Block f_50723_ = new Block("minecraft:crying_obsidian");
	public static final Block f_220855_ = new Block("minecraft:sculk");
}
