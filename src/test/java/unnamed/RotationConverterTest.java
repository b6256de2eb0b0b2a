/*
 * Checks that RotationConverter builds a rotation matrix turning one direction onto another, and
 * that turning that matrix back into an axis-angle vector gives the rotation's axis scaled by its
 * angle. Each test maps `from` through the matrix with Matrix3.multiply before reading the axis
 * angle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RotationConverterTest {
    private static final double EPS = 1e-9;

    @Test
    public void rotationBetweenMapsFromOntoToAndGivesItsAxisAngle() {
        RotationConverter converter = new RotationConverter();
        Vec3 from = new Vec3();
        from.set(1.0, 0.0, 0.0);
        Vec3 to = new Vec3();
        // `to` has length 2, yet the unit `from` lands at y = 1, so only the direction of `to`
        // counts.
        to.set(0.0, 2.0, 0.0);
        Matrix3 rotation = new Matrix3();
        converter.rotationBetween(from, to, rotation);
        Vec3 mapped = new Vec3();
        Matrix3.multiply(rotation, from, mapped);
        assertEquals(0.0, mapped.x, EPS);
        assertEquals(1.0, mapped.y, EPS);
        Vec3 axisAngle = new Vec3();
        converter.matrixToAxisAngle(rotation, axisAngle);
        assertEquals(0.0, axisAngle.x, EPS);
        // A quarter turn from +x to +y is about +z, so the expected vector is (0, 0, π/2).
        assertEquals(Math.PI / 2, axisAngle.z, EPS);
    }

    @Test
    public void oppositeVectorsTurnByHalfATurn() {
        RotationConverter converter = new RotationConverter();
        Vec3 from = new Vec3();
        from.set(0.0, 0.0, 3.0);
        Vec3 to = new Vec3();
        to.set(0.0, 0.0, -1.0);
        Matrix3 rotation = new Matrix3();
        converter.rotationBetween(from, to, rotation);
        Vec3 mapped = new Vec3();
        Matrix3.multiply(rotation, from, mapped);
        // (0, 0, 3) maps to (0, 0, -3), so the vector's length is kept.
        assertEquals(-3.0, mapped.z, EPS);
        Vec3 axisAngle = new Vec3();
        converter.matrixToAxisAngle(rotation, axisAngle);
        // Opposite vectors do not fix one axis, so only the vector's length, the angle π, is
        // checked.
        assertEquals(Math.PI, axisAngle.length(), EPS);
    }
}
