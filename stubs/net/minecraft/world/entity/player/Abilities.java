// Stand-in for the game's class: what a player's game mode allows.
package net.minecraft.world.entity.player;

public class Abilities {
	/** True in creative mode. */
	public boolean instabuild;
}
