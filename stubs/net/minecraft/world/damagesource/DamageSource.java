// Stand-in for the game's class: where a hit comes from.
package net.minecraft.world.damagesource;

public record DamageSource(DamageType type) {
}
