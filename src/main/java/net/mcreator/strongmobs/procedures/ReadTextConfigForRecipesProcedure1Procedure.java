/*
 * Keeps ShinyRecipeLines in the world's map variables in step with a text file in the working
 * directory, checking it each time a level loads. If the file exists, only its first line is read:
 * a number there becomes the count and anything else sets it to 0. If it does not exist, a default
 * file of 33 numbered recipes is written and the count is set to 33. Every branch that sets the
 * count then calls syncData on the same world, and I/O errors are only logged.
 */
package net.mcreator.strongmobs.procedures;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.mcreator.strongmobs.StrongmobsMod;
import net.mcreator.strongmobs.network.StrongmobsModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber
public class ReadTextConfigForRecipesProcedure1Procedure {
	/**
	 * LevelEvent.Load fires for each level as it loads, so with several dimensions the file is
	 * read, or written, once per level.
	 */
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	/**
	 * Entry point for callers that have a world but no event; it routes to the same logic as the
	 * load handler.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	public static boolean isNumeric(String strNum) {
		// The null check must come first: Double.parseDouble throws NullPointerException on null,
		// which the NumberFormatException catch below would not handle.
		if (strNum == null)
			return false;
		try {
			// Whatever parseDouble accepts counts as numeric, so " 12 ", "1e3", "-5" and "NaN"
			// pass while "" and "12a" fail.
			Double.parseDouble(strNum);
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}

	/**
	 * Shared by the event handler and the public overload; all state it touches lives in the file
	 * and the world's map variables.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// A relative path resolves against the process working directory, so one file serves every
		// world started from it, not each save folder.
		File recipeFile = new File("ShinyRecipes.txt");
		// If the file exists but cannot be opened, the IOException goes to the catch and the count
		// keeps its previous value.
		if (recipeFile.exists()) {
			try {
				BufferedReader Reader = new BufferedReader(new FileReader("ShinyRecipes.txt"));
				// Only the header is read; the recipe lines after it are not parsed here. On an
				// empty file readLine returns null, which isNumeric rejects, giving a count of 0.
				String firstLine = Reader.readLine();
				if (isNumeric(firstLine)) {
					// A header of "33" yields 33.0; nothing rounds or bounds the value, so "2.5"
					// or "-1" is stored as written.
					StrongmobsModVariables.MapVariables.get(world).ShinyRecipeLines = Double.parseDouble(firstLine);
					StrongmobsModVariables.MapVariables.get(world).syncData(world);
					Reader.close();
				} else {
					// A non-numeric header such as "abc" replaces any earlier count with 0 rather
					// than keeping it.
					StrongmobsModVariables.MapVariables.get(world).ShinyRecipeLines = 0;
					StrongmobsModVariables.MapVariables.get(world).syncData(world);
					Reader.close();
				}
			} catch (IOException e) {
				// Failures are only logged at info level, and the count keeps whatever the map
				// variables held before.
				StrongmobsMod.LOGGER.info(e);
			}
		} else {
			try {
				// FileWriter creates the file, so later level loads take the read branch above
				// instead of rewriting the defaults.
				BufferedWriter Writer = new BufferedWriter(new FileWriter("ShinyRecipes.txt"));
				// The text opens with the count header and a blank line, then one six-line block
				// per recipe: its number, eight ingredient ids, a "!" line of eight counts lining
				// up with those ids by position (air gets 0), and two lines of ids where "none"
				// marks an empty one. Recipe 2, for example, asks for 3 metal_scrap, 1 sky_gem, 1
				// metal_scrap, 32 soul_sand and 64 obsidian first. The header 33 matches blocks
				// numbered 1 to 33; numbers 31 to 33 end with a space.
				Writer.write("33\n" + "\n" + "1\n" + "minecraft:iron_ingot minecraft:air minecraft:air minecraft:air minecraft:air minecraft:air minecraft:air minecraft:air \n" + "!64 0 0 0 0 0 0 0 \n"
						+ "minecraft:iron_block minecraft:gold_block minecraft:copper_block \n" + "minecraft:pig minecraft:cow minecraft:sheep \n" + "2\n"
						+ "strongmobs:metal_scrap strongmobs:sky_gem strongmobs:metal_scrap minecraft:soul_sand minecraft:obsidian strongmobs:metal_scrap minecraft:soul_sand minecraft:obsidian \n"
						+ "!3 1 1 32 64 1 32 64 \n" + "strongmobs:black_steel_sword \n" + "none \n" + "3\n"
						+ "minecraft:oak_sapling minecraft:bone_meal minecraft:oak_sapling minecraft:apple minecraft:bone_meal minecraft:oak_sapling minecraft:apple minecraft:bone_meal \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "minecraft:apple minecraft:apple minecraft:apple minecraft:apple minecraft:apple \n" + "none \n" + "4\n"
						+ "minecraft:air minecraft:air minecraft:yellow_wool strongmobs:metal_scrap minecraft:blue_wool minecraft:red_wool strongmobs:metal_scrap minecraft:lime_wool \n"
						+ "!0 0 1 1 1 1 1 1 \n" + "strongmobs:scrap_wire \n" + "none \n" + "5\n"
						+ "strongmobs:sky_gem minecraft:diamond_helmet strongmobs:sky_gem strongmobs:sky_gem minecraft:air strongmobs:sky_gem strongmobs:sky_gem minecraft:air \n" + "!1 1 1 1 0 1 1 0 \n"
						+ "strongmobs:gem_armor_helmet \n" + "none \n" + "6\n"
						+ "minecraft:diamond_chestplate strongmobs:sky_gem strongmobs:sky_gem strongmobs:sky_gem strongmobs:sky_gem strongmobs:sky_gem strongmobs:sky_gem strongmobs:sky_gem \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "strongmobs:gem_armor_chestplate \n" + "none \n" + "7\n"
						+ "strongmobs:sky_gem minecraft:diamond_leggings strongmobs:sky_gem strongmobs:sky_gem strongmobs:sky_gem strongmobs:sky_gem strongmobs:sky_gem strongmobs:sky_gem \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "strongmobs:gem_armor_leggings \n" + "none \n" + "8\n"
						+ "minecraft:air minecraft:diamond_boots minecraft:air strongmobs:sky_gem strongmobs:sky_gem minecraft:air strongmobs:sky_gem strongmobs:sky_gem \n" + "!0 1 0 1 1 0 1 1 \n"
						+ "strongmobs:gem_armor_boots \n" + "none \n" + "9\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:iron_block strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:iron_block strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_iron \n" + "10\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:gold_block strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:gold_block strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_gold \n" + "11\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:diamond_block strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:diamond_block strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_diamond \n" + "12\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:emerald_block strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:emerald_block strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_emerald \n" + "13\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:lapis_block strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:lapis_block strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_lapis \n" + "14\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:redstone_block strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:redstone_block strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_redstone \n" + "15\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:stone strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:stone strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_stone \n" + "16\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:coal_block strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:coal_block strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_coal \n" + "17\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:air strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:air strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 0 1 1 0 1 1 \n" + "none \n" + "strongmobs:mc_zombie \n" + "18\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:netherrack strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:netherrack strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_nether \n" + "19\n"
						+ "strongmobs:raw_magic minecraft:bone_block minecraft:end_stone strongmobs:fresh_flesh strongmobs:fresh_flesh minecraft:end_stone strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_end \n" + "20\n"
						+ "strongmobs:raw_magic minecraft:bone_block strongmobs:sky_block strongmobs:fresh_flesh strongmobs:fresh_flesh strongmobs:sky_block strongmobs:fresh_flesh strongmobs:fresh_flesh \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "none \n" + "strongmobs:mc_zombie_cloud \n" + "21\n"
						+ "strongmobs:lamprey_teeth strongmobs:metal_scrap strongmobs:lamprey_teeth strongmobs:blubber minecraft:tube_coral_block strongmobs:lamprey_teeth strongmobs:blubber minecraft:tube_coral_block \n"
						+ "!1 5 2 3 32 2 3 32 \n" + "strongmobs:aqua_trident \n" + "none \n" + "22\n"
						+ "minecraft:glass_pane strongmobs:sky_gem strongmobs:scrap_wire strongmobs:data_block strongmobs:scrap_wire strongmobs:scrap_wire strongmobs:data_block strongmobs:scrap_wire \n"
						+ "!64 8 4 2 4 4 2 4 \n" + "strongmobs:enter_button \n" + "none \n" + "23\n"
						+ "strongmobs:metal_scrap minecraft:wooden_pickaxe strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block \n"
						+ "!1 1 1 2 32 1 2 32 \n" + "strongmobs:modified_wooden_pickaxe \n" + "none \n" + "24\n"
						+ "strongmobs:metal_scrap minecraft:stone_pickaxe strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block \n"
						+ "!1 1 1 2 32 1 2 32 \n" + "strongmobs:modified_stone_pickaxe \n" + "none \n" + "25\n"
						+ "strongmobs:metal_scrap minecraft:iron_pickaxe strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block \n"
						+ "!1 1 1 2 32 1 2 32 \n" + "strongmobs:modified_iron_pickaxe \n" + "none \n" + "26\n"
						+ "strongmobs:metal_scrap minecraft:golden_pickaxe strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block \n"
						+ "!1 1 1 2 32 1 2 32 \n" + "strongmobs:modified_gold_pickaxe \n" + "none \n" + "27\n"
						+ "strongmobs:metal_scrap minecraft:diamond_pickaxe strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block \n"
						+ "!1 1 1 2 32 1 2 32 \n" + "strongmobs:modified_diamond_pickaxe \n" + "none \n" + "28\n"
						+ "strongmobs:metal_scrap minecraft:netherite_pickaxe strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block strongmobs:metal_scrap strongmobs:scrap_wire minecraft:redstone_block \n"
						+ "!1 1 1 2 32 1 2 32 \n" + "strongmobs:modified_netherite_pickaxe \n" + "none \n" + "29\n"
						+ "strongmobs:metal_scrap strongmobs:modified_netherite_pickaxe strongmobs:black_steel_sword strongmobs:raw_magic strongmobs:sky_gem strongmobs:aqua_trident strongmobs:raw_magic strongmobs:sky_gem \n"
						+ "!7 1 1 7 7 1 7 7 \n" + "strongmobs:enertha \n" + "none \n" + "30\n"
						+ "strongmobs:raw_magic strongmobs:metal_scrap minecraft:gold_ingot minecraft:gold_ingot minecraft:gold_ingot minecraft:gold_ingot minecraft:gold_ingot minecraft:gold_ingot \n"
						+ "!1 1 1 1 1 1 1 1 \n" + "strongmobs:mobby_block \n" + "none \n" + "31 \n"
						+ "strongmobs:cracked_diamond strongmobs:cactus_thorn strongmobs:metal_scrap strongmobs:cactus_explosive strongmobs:metal_scrap strongmobs:metal_scrap strongmobs:cracked_diamond strongmobs:metal_scrap \n"
						+ "!2 16 1 1 1 1 3 1 \n" + "strongmobs:cactus_bazooka \n" + "none \n" + "32 \n"
						+ "minecraft:air minecraft:air minecraft:iron_nugget minecraft:iron_ingot minecraft:iron_nugget minecraft:iron_nugget minecraft:iron_ingot minecraft:iron_nugget \n"
						+ "!0 0 64 32 64 64 32 64 \n" + "strongmobs:iron_shuriken \n" + "none \n" + "33 \n"
						+ "minecraft:air minecraft:air minecraft:gold_nugget minecraft:gold_ingot minecraft:gold_nugget minecraft:gold_nugget minecraft:gold_ingot minecraft:gold_nugget \n"
						+ "!0 0 64 32 64 64 32 64 \n" + "strongmobs:gold_shuriken \n" + "none ");
				// A freshly written file sets the count to its header, 33, as any later load
				// reads it.
				StrongmobsModVariables.MapVariables.get(world).ShinyRecipeLines = 33;
				// As in the read branch, the assignment is followed by syncData on the same world,
				// so both paths update the map variables the same way.
				StrongmobsModVariables.MapVariables.get(world).syncData(world);
				// BufferedWriter keeps the text in memory until close flushes it, so the file on
				// disk is complete only after this call.
				Writer.close();
			} catch (IOException e) {
				// A write failure is only logged and the count stays as it was; if the file was
				// never created, the next level load tries again.
				StrongmobsMod.LOGGER.info(e);
			}
		}
	}
}
