/*
 * Runs the mod's procedures once, as the game would: the mod class is built, the recipe reader is
 * registered, and a level load is posted so the reader sets the world's recipe count. The sword,
 * the battle stone and the tank spawn check are then each called, and their results are printed.
 */
package net.mcreator.strongmobs;

import net.mcreator.strongmobs.network.StrongmobsModVariables;
import net.mcreator.strongmobs.procedures.BattleStoneOnInitialEntitySpawnProcedure;
import net.mcreator.strongmobs.procedures.BlackSteelSwordRightclickedProcedure;
import net.mcreator.strongmobs.procedures.McZombieTankNaturalEntitySpawningConditionProcedure;
import net.mcreator.strongmobs.procedures.ReadTextConfigForRecipesProcedure1Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;

/**
 * Does the game's part: loads the mod, loads a world, and makes the calls that the mod's items
 * and entities make. ShinyRecipes.txt is read or written in the working directory.
 */
public class StrongmobsExample {
	public static void main(String[] args) {
		// The game's logging: the mod's info lines go to the console.
		System.setProperty("log4j.provider", "org.apache.logging.log4j.simple.internal.SimpleProvider");
		System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
		// Built after the logging properties are set, so its static logger is created with that
		// configuration.
		new StrongmobsMod();
		// Must come before the load event below, or the event reaches no handler and the count
		// stays at its default of 0.
		NeoForge.EVENT_BUS.register(ReadTextConfigForRecipesProcedure1Procedure.class);
		ServerLevel world = new ServerLevel();
		NeoForge.EVENT_BUS.post(new LevelEvent.Load(world));
		System.out.println("World loaded, ShinyRecipeLines = " + StrongmobsModVariables.MapVariables.get(world).ShinyRecipeLines);

		Player player = new Player(world);
		// Yaw 90 faces -x in the stub, so the x part of the printed motion is -2.0.
		player.setYRot(90);
		BlackSteelSwordRightclickedProcedure.execute(world, player);
		// getEffect gives null for an effect that was not added, and the print below uses both;
		// the tests show that a client-side level gets neither effect.
		MobEffectInstance wither = player.getEffect(MobEffects.WITHER), strength = player.getEffect(MobEffects.DAMAGE_BOOST);
		System.out.println("Black steel sword: health " + player.getHealth() + ", Wither " + wither.getDuration() + " ticks amplifier " + wither.getAmplifier() + ", Strength "
				+ strength.getDuration() + " ticks amplifier " + strength.getAmplifier() + String.format(", motion (%.1f, %.1f, %.1f)", player.getDeltaMovement().x, player.getDeltaMovement().y, player.getDeltaMovement().z));

		Entity battleStone = new Entity(world);
		BattleStoneOnInitialEntitySpawnProcedure.execute(battleStone);
		System.out.println("Battle stone spawned as " + battleStone.getCustomName().getString());

		world.setBlock(new BlockPos(0, 63, 0), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		world.getLevelData().setRaining(true);
		// (0.5, 64, 0.5) floors to block (0, 64, 0), which stands on the grass set at (0, 63, 0).
		System.out.println("Tank may spawn on grass in rain: " + McZombieTankNaturalEntitySpawningConditionProcedure.execute(world, 0.5, 64, 0.5));
		world.getLevelData().setRaining(false);
		System.out.println("Tank may spawn on grass in clear weather: " + McZombieTankNaturalEntitySpawningConditionProcedure.execute(world, 0.5, 64, 0.5));
	}
}
