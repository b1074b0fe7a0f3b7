/*
 * Checks the mod's procedures against the stub game classes: the recipe count that a level load
 * takes from ShinyRecipes.txt, the black steel sword's effect on whoever uses it, the battle
 * stone's random tier name and the tank's natural spawn condition. The reader is registered once
 * on the shared static event bus. load() posts a level load event and then reads the count back
 * from that same level's saved variables. The file is deleted after every test, so each test
 * starts without it.
 */
package net.mcreator.strongmobs.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.strongmobs.network.StrongmobsModVariables.MapVariables;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;

/** Runs in target/test-run, where ShinyRecipes.txt is made and removed. */
class ProceduresTest {
	static final Path FILE = Path.of("ShinyRecipes.txt");

	@BeforeAll
	static void loadMod() {
		// NeoForge.EVENT_BUS is a static field, so this one registration serves every test in the
		// class.
		NeoForge.EVENT_BUS.register(ReadTextConfigForRecipesProcedure1Procedure.class);
	}

	@AfterEach
	void removeFile() throws IOException {
		// unreadableFileKeepsCount leaves an empty directory at this path, and deleteIfExists
		// removes an empty directory as well as a file.
		Files.deleteIfExists(FILE);
	}

	/**
	 * For a ServerLevel, MapVariables.get returns the instance kept in that level's data storage,
	 * so repeated loads of one world read and update the same object.
	 */
	static double load(ServerLevel world) {
		NeoForge.EVENT_BUS.post(new LevelEvent.Load(world));
		return MapVariables.get(world).ShinyRecipeLines;
	}

	// Recipe count on level load

	@Test
	void levelLoadWritesDefaultFile() throws IOException {
		ServerLevel world = new ServerLevel();
		// With no file present, the load is expected to write a default file and take the count
		// from its first line.
		double count = load(world);
		List<String> lines = Files.readAllLines(FILE);
		assertEquals(Double.parseDouble(lines.get(0)), count);
		assertEquals("", lines.get(1));
		// The default file is a count line, a blank line and 33 blocks of 5 lines: 2 + 165 = 167
		// lines.
		assertEquals(2 + 5 * 33, lines.size());
		// The new count must be marked dirty so the world saves it.
		assertTrue(MapVariables.get(world).isDirty());
		// A second load reads back the file just written and gives the same count.
		assertEquals(count, load(world));
	}

	@Test
	void firstLineGivesCount() throws IOException {
		ServerLevel world = new ServerLevel();
		// The first line is trimmed before parsing, so " 12 " gives 12; the lines after it don't
		// change the count.
		Files.writeString(FILE, " 12 \n\n1\n");
		assertEquals(12, load(world));
		// A first line that is not a number gives 0.
		Files.writeString(FILE, "twelve\n");
		assertEquals(0, load(world));
		Files.writeString(FILE, "");
		MapVariables.get(world).ShinyRecipeLines = 5;
		// An empty file also gives 0, replacing the 5 stored just before rather than keeping it.
		assertEquals(0, load(world));
	}

	@Test
	void unreadableFileKeepsCount() throws IOException {
		ServerLevel world = new ServerLevel();
		MapVariables.get(world).ShinyRecipeLines = 5;
		// A directory at the file's path can't be read as text; execute is called directly,
		// without the event, and must leave the stored 5 unchanged.
		Files.createDirectory(FILE);
		ReadTextConfigForRecipesProcedure1Procedure.execute(world);
		assertEquals(5, MapVariables.get(world).ShinyRecipeLines);
	}

	@Test
	void eachWorldKeepsItsCount() throws IOException {
		// Each level has its own data storage, so loading the second with 9 leaves the first at 7.
		ServerLevel first = new ServerLevel(), second = new ServerLevel();
		Files.writeString(FILE, "7\n");
		assertEquals(7, load(first));
		Files.writeString(FILE, "9\n");
		assertEquals(9, load(second));
		assertEquals(7, MapVariables.get(first).ShinyRecipeLines);
	}

	// Black steel sword right-click

	@Test
	void swordHurtsAndPushesPlayer() {
		ServerLevel world = new ServerLevel();
		Player player = new Player(world);
		player.setXRot(30);
		// Pitch 30 and yaw 60 give a look vector of about (-0.75, -0.5, 0.433), with every part
		// non-zero, so every axis of the push is checked.
		player.setYRot(60);
		Vec3 look = player.getLookAngle();
		BlackSteelSwordRightclickedProcedure.execute(world, player);
		// Health falls from the stub's starting 20 to 14.
		assertEquals(14, player.getHealth());
		assertEquals(45, player.getEffect(MobEffects.WITHER).getDuration());
		assertEquals(1, player.getEffect(MobEffects.WITHER).getAmplifier());
		assertEquals(20, player.getEffect(MobEffects.DAMAGE_BOOST).getDuration());
		assertEquals(3, player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
		Vec3 motion = player.getDeltaMovement();
		// The motion is expected to be twice the look vector, here about (-1.5, -1.0, 0.866),
		// compared within 1e-9.
		assertArrayEquals(new double[] { look.x * 2, look.y * 2, look.z * 2 }, new double[] { motion.x, motion.y, motion.z }, 1e-9);
	}

	@Test
	void swordSparesCreativeAndClientSide() {
		ServerLevel world = new ServerLevel();
		Player creative = new Player(world);
		creative.getAbilities().instabuild = true;
		BlackSteelSwordRightclickedProcedure.execute(world, creative);
		// A creative player ends at 18 instead of 14 but still receives the effects.
		assertEquals(18, creative.getHealth());
		assertNotNull(creative.getEffect(MobEffects.WITHER));

		ClientLevel client = new ClientLevel();
		LivingEntity onClient = new LivingEntity(client);
		// On a client level the health still drops to 14 but neither effect is added.
		BlackSteelSwordRightclickedProcedure.execute(client, onClient);
		assertEquals(14, onClient.getHealth());
		assertNull(onClient.getEffect(MobEffects.WITHER));
		assertNull(onClient.getEffect(MobEffects.DAMAGE_BOOST));
	}

	@Test
	void swordOnNonLivingOrNoEntity() {
		ServerLevel world = new ServerLevel();
		Entity thing = new Entity(world);
		BlackSteelSwordRightclickedProcedure.execute(world, thing);
		// A plain Entity has no health or effects but is still pushed: at zero rotation its stub
		// look vector is (0, 0, 1), so z becomes 2.
		assertEquals(2, thing.getDeltaMovement().z, 1e-9);
		// A null entity must be ignored without throwing.
		assertDoesNotThrow(() -> BlackSteelSwordRightclickedProcedure.execute(world, null));
		assertDoesNotThrow(() -> BattleStoneOnInitialEntitySpawnProcedure.execute(null));
	}

	// Battle stone initial spawn

	@Test
	void battleStoneGetsEveryTier() {
		Set<String> names = new HashSet<>();
		// The tier is chosen at random, so 2000 spawns are used to make drawing all three close to
		// certain.
		for (int i = 0; i < 2000; i++) {
			Entity stone = new Entity(new ServerLevel());
			BattleStoneOnInitialEntitySpawnProcedure.execute(stone);
			names.add(stone.getCustomName().getString());
		}
		assertEquals(Set.of("Tier 1", "Tier 2", "Tier 3"), names);
	}

	// Tank natural spawn condition

	static ServerLevel rainyWorldWith(Block block, BlockPos pos) {
		// Rain is on and only pos holds a block; every other position reads as air from the stub
		// level.
		ServerLevel world = new ServerLevel();
		world.getLevelData().setRaining(true);
		world.setBlock(pos, block.defaultBlockState(), 3);
		return world;
	}

	@Test
	void tankSpawnsOnGrassAndSandInRain() {
		// The spawn point (0, 64, 0) stands on the block set at (0, 63, 0).
		for (Block block : new Block[] { Blocks.GRASS_BLOCK, Blocks.SAND, Blocks.RED_SAND })
			assertTrue(McZombieTankNaturalEntitySpawningConditionProcedure.execute(rainyWorldWith(block, new BlockPos(0, 63, 0)), 0, 64, 0));
	}

	@Test
	void tankNeedsWeatherAndRightBlock() {
		ServerLevel world = rainyWorldWith(Blocks.GRASS_BLOCK, new BlockPos(0, 63, 0));
		// At (5, 64, 5) the block below is air, so rain alone is not enough.
		assertFalse(McZombieTankNaturalEntitySpawningConditionProcedure.execute(world, 5, 64, 5));
		world.getLevelData().setRaining(false);
		assertFalse(McZombieTankNaturalEntitySpawningConditionProcedure.execute(world, 0, 64, 0));
		world.getLevelData().setThundering(true);
		// Thunder without rain is enough for the check to pass again.
		assertTrue(McZombieTankNaturalEntitySpawningConditionProcedure.execute(world, 0, 64, 0));
	}

	@Test
	void tankFloorsFractionalPosition() {
		ServerLevel world = rainyWorldWith(Blocks.SAND, new BlockPos(-1, 63, 2));
		// (-0.5, 64.2, 2.9) floors to (-1, 64, 2), which stands on the sand at (-1, 63, 2);
		// truncating toward zero would give x 0 and miss it.
		assertTrue(McZombieTankNaturalEntitySpawningConditionProcedure.execute(world, -0.5, 64.2, 2.9));
	}
}
