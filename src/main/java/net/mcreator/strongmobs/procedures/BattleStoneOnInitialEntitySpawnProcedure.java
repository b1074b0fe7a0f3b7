/*
 * Names a newly spawned entity "Tier 1", "Tier 2" or "Tier 3" from one uniform roll.
 */
package net.mcreator.strongmobs.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class BattleStoneOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Mth.nextInt includes both bounds, so the bands 1–55, 56–88 and 89–100 give odds of 55%,
		// 33% and 12%.
		double Ran = Mth.nextInt(RandomSource.create(), 1, 100);
		if (Ran <= 55) {
			entity.setCustomName(Component.literal("Tier XXX".replace("XXX", "1")));
		} else if (Ran <= 88) {
			entity.setCustomName(Component.literal("Tier XXX".replace("XXX", "2")));
		} else if (Ran <= 100) {
			entity.setCustomName(Component.literal("Tier XXX".replace("XXX", "3")));
		}
	}
}
