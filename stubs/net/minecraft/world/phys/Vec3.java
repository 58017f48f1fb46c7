// A stand-in made here, not the game's code.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }

    public Vec3 m_82546_(Vec3 v) { return new Vec3(f_82479_ - v.f_82479_, f_82480_ - v.f_82480_, f_82481_ - v.f_82481_); }

    /**
     * A zero vector gives NaN here; the game's returns the zero vector.
     */
    public Vec3 m_82541_() {
        double length = Math.sqrt(lengthSqr());
        return new Vec3(f_82479_ / length, f_82480_ / length, f_82481_ / length);
    }

    public double lengthSqr() { return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_; }

    @Override
    public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
