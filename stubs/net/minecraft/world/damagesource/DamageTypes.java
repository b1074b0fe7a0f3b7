// Stand-in for the game's class: the kinds of damage.
package net.minecraft.world.damagesource;

public class DamageTypes {
	public static final DamageType INDIRECT_MAGIC = new DamageType("indirectMagic");
}
