/*
 * Converts a three-plane 4:2:0 image pixel by pixel. Each source pixel reads its luma sample and
 * the chroma pair shared by its 2x2 block, turns them into RGB, and is written at the position the
 * rotation and then the mirror give it.
 */
package com.google.android.libraries.camera.jni.yuv;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;
import java.util.List;
import unnamed.CameraImage;
import unnamed.ImageTransforms;
import unnamed.PlaneData;

/** Converts YUV 4:2:0 camera images to ARGB bitmaps, turned as the transform asks. */
public final class YuvUtilNative {
  private YuvUtilNative() {}

  /**
   * The image's three planes (Y, U, V, with any row and pixel strides) become a bitmap with BT.601
   * colours, rotated clockwise and then mirrored. Returns null when the image doesn't have three
   * planes.
   */
  public static Bitmap a(CameraImage image, ImageTransforms transforms) {
    List<PlaneData> planes = image.planes();
    if (planes == null || planes.size() < 3) {
      return null;
    }
    int width = image.getWidth();
    int height = image.getHeight();
    // Quarter turns swap the output's sides, so a 4x2 image turned 90 degrees gives a 2x4 bitmap.
    boolean quarterTurn = transforms.rotationDegrees == 90 || transforms.rotationDegrees == 270;
    int outWidth = quarterTurn ? height : width;
    int outHeight = quarterTurn ? width : height;
    int[] pixels = new int[outWidth * outHeight];
    PlaneData yPlane = planes.get(0);
    PlaneData uPlane = planes.get(1);
    PlaneData vPlane = planes.get(2);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        int luma = sample(yPlane, x, y);
        // Chroma is stored at half resolution both ways, so pixel (5,3) reads chroma sample (2,1).
        // Subtracting 128 centres it on zero.
        int u = sample(uPlane, x / 2, y / 2) - 128;
        int v = sample(vPlane, x / 2, y / 2) - 128;
        int r = clamp(luma + (int) (1.402f * v));
        int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
        int b = clamp(luma + (int) (1.772f * u));
        int outX;
        int outY;
        switch (transforms.rotationDegrees) {
          case 90:
            // Clockwise quarter turn: with height 2, source (3,0) lands at column 1, row 3.
            outX = height - 1 - y;
            outY = x;
            break;
          case 180:
            outX = width - 1 - x;
            outY = height - 1 - y;
            break;
          case 270:
            outX = y;
            outY = width - 1 - x;
            break;
          default:
            outX = x;
            outY = y;
            break;
        }
        // The mirror flips columns of the already rotated output, so it uses the output width.
        if (transforms.mirror) {
          outX = outWidth - 1 - outX;
        }
        pixels[outY * outWidth + outX] = 0xFF000000 | (r << 16) | (g << 8) | b;
      }
    }
    return Bitmap.createBitmap(pixels, outWidth, outHeight, Bitmap.Config.ARGB_8888);
  }

  private static int sample(PlaneData plane, int x, int y) {
    ByteBuffer buffer = plane.buffer;
    // The offset uses both strides, so interleaved chroma (pixel stride 2) reads correctly. The
    // mask maps the signed byte to 0..255.
    return buffer.get(y * plane.rowStride + x * plane.pixelStride) & 0xFF;
  }

  private static int clamp(int value) {
    // Keeps each channel within a byte so the shifts below don't overlap; 390 becomes 255.
    return value < 0 ? 0 : Math.min(value, 255);
  }
}
