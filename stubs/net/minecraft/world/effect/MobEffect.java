// Stand-in for the game's class: a kind of effect.
package net.minecraft.world.effect;

public class MobEffect {
}
