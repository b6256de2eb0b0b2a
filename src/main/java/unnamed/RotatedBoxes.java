package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

/**
 * Geometry of {@link RotatedBox}: a box of coordinate type 1 is given in fractions of the image, one
 * of type 2 in the image's pixels; rotation is in radians around the centre.
 */
public final class RotatedBoxes {
  private RotatedBoxes() {}

  /** The box in the image's pixels; a box already in pixels is returned as it is. */
  public static RotatedBox scaleToImage(RotatedBox box, Size imageSize) {
    if (box.coordinateType != 1) {
      return box;
    }
    float imageWidth = imageSize.getWidth();
    float imageHeight = imageSize.getHeight();
    return newBox(
        box.centerX * imageWidth,
        box.centerY * imageHeight,
        box.width * imageWidth,
        box.height * imageHeight,
        box.rotation,
        2);
  }

  /** The box moved, scaled and turned by the matrix. */
  public static RotatedBox applyTransform(RotatedBox box, Matrix transform) {
    float[] values = new float[9];
    transform.getValues(values);
    float[] center = {box.centerX, box.centerY};
    transform.mapPoints(center);
    float scaleX = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    float scaleY = (float) Math.hypot(values[Matrix.MSKEW_X], values[Matrix.MSCALE_Y]);
    float turn = (float) Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]);
    return newBox(
        center[0], center[1], box.width * scaleX, box.height * scaleY, box.rotation + turn,
        box.coordinateType);
  }

  /** The box's unturned rectangle: its size around its centre. */
  public static RectF toRectF(RotatedBox box) {
    float halfWidth = box.width / 2.0F;
    float halfHeight = box.height / 2.0F;
    return new RectF(
        box.centerX - halfWidth, box.centerY - halfHeight,
        box.centerX + halfWidth, box.centerY + halfHeight);
  }

  private static RotatedBox newBox(
      float centerX, float centerY, float width, float height, float rotation, int coordinateType) {
    MessageBuilder2 builder = RotatedBox.DEFAULT_INSTANCE.m();
    RotatedBox box = (RotatedBox) builder.instance;
    box.centerX = centerX;
    box.centerY = centerY;
    box.width = width;
    box.height = height;
    box.rotation = rotation;
    box.coordinateType = coordinateType;
    box.presenceBits |= 63;
    return (RotatedBox) builder.build();
  }
}
