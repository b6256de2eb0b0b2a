package unnamed;

import android.graphics.Rect;

import com.google.android.apps.cameralite.jni.AeFrameMetadata;

import java.util.function.Function;

/** Maps the given {@code Rect} with {@code AeFrameMetadata} against a fixed rect. */
public final class AeMetadataRectFunction implements Function<Object, float[]> {

  public AeMetadataRectFunction(Rect rect) {
    this.rect = rect;
  }

  /**
   * The input must be a Rect; normalizeBounds receives the fixed rect as its second argument.
   */
  @Override
  public final float[] apply(Object frameMetadata) {
    Rect rect = this.rect;
    return AeFrameMetadata.normalizeBounds(
        (Rect) frameMetadata, rect);
  }

  public final Rect rect;
}
