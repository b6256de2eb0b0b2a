/*
 * Converts a YUV camera image to a bitmap with the given orientation and mirroring through the
 * native YUV utility, and throws if the conversion returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.android.libraries.camera.jni.yuv.YuvUtilNative;

import java.util.concurrent.Callable;

public final class YuvToBitmapCallable implements Callable {
  public YuvToBitmapCallable(CameraImage image, int orientation, boolean mirror) {
    this.image = image;
    this.orientation = orientation;
    this.mirror = mirror;
  }

  @Override
  public final Object call() throws Exception {
    CameraImage image = this.image;
    int i = this.orientation;
    boolean z = this.mirror;
    SystemClock.elapsedRealtime();
    Bitmap bitmap = YuvUtilNative.a(image, ImageTransforms.of(i, z));
      // A null bitmap becomes a checked Exception, so whatever runs this callable sees the call
      // fail instead of receiving null.
      if (bitmap == null) {
          throw new Exception("Yuv2Rgb conversion failed.");
      }
    SystemClock.elapsedRealtime();
    image.getWidth();
    image.getHeight();
    return bitmap;
  }

  public final CameraImage image;
  public final int orientation;
  public final boolean mirror;
}
