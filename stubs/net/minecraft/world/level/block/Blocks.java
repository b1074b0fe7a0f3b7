// Stand-in for the game's class: the kinds of block.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block AIR = new Block();
	public static final Block GRASS_BLOCK = new Block();
	public static final Block SAND = new Block();
	public static final Block RED_SAND = new Block();
}
