// A stand-in made here, not the game's code.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    public Vec3 position, look = new Vec3(0, 0, 1);

    public LivingEntity(Vec3 position) { this.position = position; }

    public Vec3 m_20182_() { return position; }

    /**
     * Normalises look; the game's view vector derives from rotation.
     */
    public Vec3 m_20252_(float partialTicks) { return look.m_82541_(); }

    public double m_20280_(LivingEntity other) { return other.position.m_82546_(position).lengthSqr(); }
}
