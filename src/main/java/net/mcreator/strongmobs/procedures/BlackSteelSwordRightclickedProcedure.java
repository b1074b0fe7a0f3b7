/*
 * Applies a weapon's right-click cost and boost to the entity passed in: magic damage, an extra
 * health cut outside creative mode, short Wither and Strength effects on the server, and a dash
 * along its gaze.
 */
package net.mcreator.strongmobs.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class BlackSteelSwordRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.INDIRECT_MAGIC)), 2);
		if (!((entity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) && entity instanceof LivingEntity) {
			{
				LivingEntity _ent = (LivingEntity) entity;
				// setHealth skips the damage pipeline, so these 4 points ignore armor and any hurt
				// cooldown that the hurt call above may have started.
				_ent.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - 4);
			}
		}
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
			_livingEntity.addEffect(new MobEffectInstance(MobEffects.WITHER, 45, 1, false, true));
		if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
			_livingEntity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 20, 3, false, true));
		// Overwrites current velocity with twice the unit look vector, so earlier momentum is lost
		// and the new speed is 2.
		entity.setDeltaMovement(new Vec3(entity.getLookAngle().x * 2, entity.getLookAngle().y * 2, entity.getLookAngle().z * 2));
	}
}
