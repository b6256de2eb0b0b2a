/*
 * Mutable double-precision 3D vector with in-place operations. The static cross and subtract
 * helpers write into a caller-supplied output vector rather than allocating one.
 */
package unnamed;

/**
 * Simple three-dimensional vector.
 */
public final class Vec3 {
    public double x;
    public double y;
    public double z;


    public Vec3() {}

    /**
     * Sets x to value and leaves y and z at zero.
     */
    public Vec3(double value) {
        set(value, 0.0f, 0.0f);
    }

    /**
     * out may be v1 or v2. z's formula reads no z component, and x and y are computed into locals
     * before any write. For example, (1,0,0) × (0,1,0) gives (0,0,1).
     */
    public static void cross(Vec3 v1, Vec3 v2, Vec3 out) {
        double newX = v1.y * v2.z - v1.z * v2.y;
        double newY = v1.z * v2.x - v1.x * v2.z;
        out.z = v1.x * v2.y - v1.y * v2.x;
        out.x = newX;
        out.y = newY;
    }

    public static void subtract(Vec3 v1, Vec3 v2, Vec3 out) {
        out.set(v1.x - v2.x, v1.y - v2.y, v1.z - v2.z);
    }

    public static double dot(Vec3 v1, Vec3 v2) {
        return (v1.x * v2.x) + (v1.y * v2.y) + (v1.z * v2.z);
    }

    public final double length() {
        double d = this.x;
        double d2 = this.y;
        double d3 = this.z;
        return Math.sqrt((d * d) + (d2 * d2) + (d3 * d3));
    }

    public final void scale(double d) {
        this.x *= d;
        this.y *= d;
        this.z *= d;
    }

    public final void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Index 0 writes x and 1 writes y. Every other index, including negative ones, writes z.
     */
    public final void setComponent(int index, double value) {
        if (index == 0) {
            this.x = value;
        } else if (index == 1) {
            this.y = value;
        } else {
            this.z = value;
        }
    }

    public final void copyFrom(Vec3 vec3) {
        this.x = vec3.x;
        this.y = vec3.y;
        this.z = vec3.z;
    }

    public final void normalize() {
        double d = length();
        // A zero-length vector is left unchanged rather than divided by zero. For example, (3,4,0)
        // has length 5 and becomes (0.6,0.8,0).
        if (d != 0.0f) {
            scale(1.0f / d);
        }
    }

    public final void setZero() {
        this.z = 0.0f;
        this.y = 0.0f;
        this.x = 0.0f;
    }

    @Override
    public final String toString() {
        return String.format("", Double.valueOf(this.x), Double.valueOf(this.y), Double.valueOf(this.z));
    }
}
