// Stand-in for the game's class: a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
