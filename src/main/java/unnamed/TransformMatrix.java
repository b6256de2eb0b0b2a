/*
 * Holds a 4x4 matrix as 16 floats in android.opengl.Matrix layout and updates it in place. rotate
 * and translate build a temporary matrix from the shared pool and pass it to multiply, which
 * multiplies it on the left of the current value. Each temporary array goes back to the pool after
 * use, and rotate has two out at once because multiply takes its own.
 */
package unnamed;

import android.opengl.Matrix;

import java.util.Arrays;

/** A 4x4 matrix used for representing an arbitrary affine transformation. */
public final class TransformMatrix implements Cloneable {
  /** Pool of float arrays to be used as temporary values in matrix multiplications. */
  public final ArrayPool pool;

  public float[] values;

  public TransformMatrix() {
    values = new float[16];
    Matrix.setIdentityM(values, 0);
    pool = FloatArrayPool.INSTANCE;
  }

  /**
   * Adopts the caller's array without copying, after checking that it holds 16 floats; the fresh
   * array allocated just before is dropped.
   */
  public TransformMatrix(float[] floats) {
    pool = FloatArrayPool.INSTANCE;
    values = new float[16];
    Checks.check(floats.length == 16);
    this.values = floats;
  }

  public final void multiply(float[] toLeft) {
    float[] matrix = ((FloatArrayPool) pool).obtain();
    // multiplyMM must not write into one of its inputs, so the current values are copied out
    // first.
    System.arraycopy(values, 0, matrix, 0, values.length);
    // The result is toLeft times the old matrix, so the new transform is applied after the
    // existing one.
    Matrix.multiplyMM(values, 0, toLeft, 0, matrix, 0);
    ((FloatArrayPool) pool).recycle(matrix);
  }

  public final void rotate(float angle) {
    float[] rotation = ((FloatArrayPool) pool).obtain();
    // Rotation by angle degrees about the negative z axis.
    Matrix.setRotateM(rotation, 0, angle, 0f, 0f, -1f);
    multiply(rotation);
    ((FloatArrayPool) pool).recycle(rotation);
  }

  public final void translate(float x, float y) {
    float[] translation = ((FloatArrayPool) pool).obtain();
    Matrix.setIdentityM(translation, 0);
    // Identity followed by translateM gives a pure translation by (x, y, 0).
    Matrix.translateM(translation, 0, x, y, 0f);
    multiply(translation);
    ((FloatArrayPool) pool).recycle(translation);
  }

  @Override
  @SuppressWarnings("CloneDoesntCallSuperClone")
  public final Object clone() {
    // Deep copy: the clone gets its own values array.
    return new TransformMatrix(values.clone());
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof TransformMatrix)) {
      return false;
    }

    // Compares only the 16 values and ignores the pool.
    return Arrays.equals(values, ((TransformMatrix) obj).values);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(values);
  }
}
