// Stand-in for the game's class: the kinds of effect.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect WITHER = new MobEffect();
	public static final MobEffect DAMAGE_BOOST = new MobEffect();
}
