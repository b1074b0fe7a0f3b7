package net.mcreator.strongmobs.network;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class StrongmobsModVariables {
	/**
	 * The variables of one world. A server level keeps its own in its saved data; every other
	 * level shares the one client-side instance.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "strongmobs_mapvars";
		static MapVariables clientSide = new MapVariables();
		public double ShinyRecipeLines = 0;

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(MapVariables::new, DATA_NAME);
			return clientSide;
		}

		/** Marks the data changed, so the world saves it. */
		public void syncData(LevelAccessor world) {
			this.setDirty();
		}
	}
}
