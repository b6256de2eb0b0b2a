package unnamed;

import android.graphics.PointF;

/** Rotates points about a center. */
public final class Rotations {
  private Rotations() {}

  /** The point turned by the rotation (radians) about (centerX, centerY). */
  public static PointF rotatePoint(float centerX, float centerY, float rotation, PointF point) {
    double cos = Math.cos(rotation);
    double sin = Math.sin(rotation);
    float dx = point.x - centerX;
    float dy = point.y - centerY;
    return new PointF((float) (centerX + dx * cos - dy * sin), (float) (centerY + dx * sin + dy * cos));
  }
}
