/*
 * Allows a natural spawn only while it rains or thunders and the block directly below the spawn
 * position is grass, sand or red sand.
 */
package net.mcreator.strongmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class McZombieTankNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world.getLevelData().isThundering() || world.getLevelData().isRaining()) {
			// BlockPos.containing floors the coordinates, so y - 1 picks the block under the spawn
			// point.
			if (Blocks.GRASS_BLOCK == world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() || Blocks.SAND == world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock()
					|| Blocks.RED_SAND == world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock()) {
				return true;
			}
		}
		return false;
	}
}
