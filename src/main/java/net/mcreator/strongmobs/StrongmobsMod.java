/*
 * Declares the mod under the id "strongmobs" and holds its shared logger.
 */
package net.mcreator.strongmobs;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.neoforged.fml.common.Mod;

@Mod("strongmobs")
public class StrongmobsMod {
	public static final Logger LOGGER = LogManager.getLogger(StrongmobsMod.class);
}
