// Stand-in for the game's class: what the mod reads of a level.
package net.minecraft.world.level;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	LevelData getLevelData();

	BlockState getBlockState(BlockPos pos);

	/** The registry entry for a key; in this stand-in each key is its own entry. */
	default <T> T holderOrThrow(T key) {
		return Objects.requireNonNull(key);
	}
}
