/*
 * Keeps rotation and covariance-named matrices and reference vectors, plus preallocated scratch
 * Matrix3 and Vec3 fields that the update methods write into without allocating. updateOrientation
 * rotates gravity, and updatePosition rotates the axis, by a caller's matrix into stateC. Each
 * then writes the axis-angle of the rotation from stateC to stateB into the caller's vector.
 * updateVelocity reshapes accelCovariance by velCovariance. getTransformMatrix exposes
 * posCovariance as a 4x4 array. Only getTransformMatrix and reset are synchronized.
 */
package unnamed;

/**
 * Orientation filter state, referenced to gravity and a fixed axis.
 */
public final class PoseEstimator {

    /**
     * getTransformMatrix returns this same array, so each call overwrites what earlier callers
     * hold.
     */
    public final double[] transformMatrix = new double[16];

    public final RotationConverter rotation = new RotationConverter();
    public final Matrix3 posCovariance = new Matrix3();
    public final Matrix3 velCovariance = new Matrix3();
    public final Matrix3 accelCovariance = new Matrix3();
    public final Matrix3 gyroCovariance = new Matrix3();
    public final Matrix3 biasCovariance = new Matrix3();
    public final Matrix3 magCovariance = new Matrix3();
    public final Matrix3 tempCovariance = new Matrix3();
    public final Matrix3 pressureCovariance = new Matrix3();
    public final Matrix3 altCovariance = new Matrix3();

    public final Vec3 stateA = new Vec3();
    public final Vec3 stateB = new Vec3();
    public final Vec3 stateC = new Vec3();
    public final Vec3 stateD = new Vec3();
    public final Vec3 stateE = new Vec3();
    public final Vec3 gravity = new Vec3();
    public final Vec3 axis = new Vec3();
    public final Vec3 stateF = new Vec3();
    public long lastTimestamp;
    public boolean hasInitialFix;
    public boolean hasFix;
    public float headingRate;
    public int sampleCount;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public boolean initialized = false;
    public boolean active = true;
    public final Matrix3 tmpA = new Matrix3();
    public final Matrix3 tmpB = new Matrix3();
    public final Matrix3 tmpC = new Matrix3();
    public final Matrix3 tmpD = new Matrix3();
    public final Matrix3 tmpE = new Matrix3();
    public final Matrix3 tmpF = new Matrix3();
    public final Matrix3 tmpG = new Matrix3();
    public final Vec3 tmpVecA = new Vec3();
    public final Vec3 tmpVecB = new Vec3();

    public PoseEstimator() {
        // Field initializers, including those declared below this constructor, run before its
        // body, so reset finds every Matrix3 and Vec3 already created.
        reset();
    }

    public final Vec3 tmpVecC = new Vec3();
    public final Vec3 tmpVecD = new Vec3();
    public final Vec3 tmpVecE = new Vec3();
    public final Vec3 tmpVecF = new Vec3();
    public final Vec3 tmpVecG = new Vec3();
    public final Vec3 tmpVecH = new Vec3();
    public final Matrix3 tmpMatrixA = new Matrix3();
    public final Matrix3 tmpMatrixB = new Matrix3();
    public final Matrix3 tmpMatrixC = new Matrix3();
    public final Matrix3 tmpMatrixD = new Matrix3();
    public final Matrix3 tmpMatrixE = new Matrix3();
    public final Matrix3 tmpMatrixF = new Matrix3();
    public final Matrix3 tmpMatrixG = new Matrix3();
    public final Matrix3 tmpMatrixH = new Matrix3();
    public final Matrix3 tmpMatrixI = new Matrix3();

    public void updateOrientation(Matrix3 rotRotVec, Vec3 gravityInPhone) {

        // Gravity transformed by the given matrix
        Matrix3.multiply(rotRotVec, gravity, stateC);

        // stateC is shared scratch that updatePosition also overwrites, so it only holds this
        // call's rotated gravity until the next update.
        rotation.rotationBetween(stateC, stateB, tmpMatrixH);
        rotation.matrixToAxisAngle(tmpMatrixH, gravityInPhone);
    }

    /**
     * Column-major 4x4 matrix of the current rotation, without translation.
     */
    public synchronized double[] getTransformMatrix() {
        Matrix3 p = posCovariance;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Column-major layout: element (row 1, column 2) lands at index 2*4+1 = 9.
                int idx = col * 4 + row;
                transformMatrix[idx] = p.getValue(row, col);
            }
        }
        // Indices 3, 7 and 11 form the bottom row of the first three columns, and 12 to 14 are the
        // rest of the last column. All are cleared, and 15 is set to 1.
        transformMatrix[11] = 0.0;
        transformMatrix[7] = 0.0;
        transformMatrix[3] = 0.0;
        transformMatrix[14] = 0.0;
        transformMatrix[13] = 0.0;
        transformMatrix[12] = 0.0;
        transformMatrix[15] = 1;
        return transformMatrix;


    }


    /**
     * Resets the filter state.
     */
    public synchronized void reset() {
        lastTimestamp = 0L;
        posCovariance.setIdentity();
        velCovariance.setIdentity();
        // Each matrix given a scale is zeroed just before setScale.
        accelCovariance.setZero();
        accelCovariance.setScale(25.0);
        gyroCovariance.setZero();
        gyroCovariance.setScale(1.0);
        biasCovariance.setZero();
        biasCovariance.setScale(0.0625);
        magCovariance.setZero();
        magCovariance.setScale(0.5625);
        tempCovariance.setZero();
        pressureCovariance.setZero();
        altCovariance.setZero();
        stateA.setZero();
        stateB.setZero();
        stateC.setZero();
        stateD.setZero();
        stateE.setZero();
        gravity.set(0.0, 0.0, 9.81);
        axis.set(0.0, 1.0, 0.0);
        // reset leaves stateF, headingRate, sampleCount, latitude, longitude, initialized and
        // active untouched.
        hasInitialFix = false;
        hasFix = false;
    }

    public void updatePosition(Matrix3 rotRotVec, Vec3 posInPhone) {
        Matrix3.multiply(rotRotVec, axis, stateC);
        rotation.rotationBetween(stateC, stateB, tmpMatrixI);
        rotation.matrixToAxisAngle(tmpMatrixI, posInPhone);
    }

    public void updateVelocity() {
        velCovariance.transpose(tmpMatrixF);

        // With V the old velCovariance and A the old accelCovariance, these two products leave
        // V·A·Vᵀ in accelCovariance. tmpMatrixG holds A·Vᵀ, so A is not overwritten while it is
        // still an input.
        Matrix3.multiplyMatrices(accelCovariance, tmpMatrixF, tmpMatrixG);
        Matrix3.multiplyMatrices(velCovariance, tmpMatrixG, accelCovariance);

        velCovariance.setIdentity();
    }
}
