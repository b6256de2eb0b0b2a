package unnamed;

import com.google.googlex.gcam.image.YuvWriteView;

import java.util.List;

/** Helpers of the HDR and night mode pipelines. */
public final class MathUtil2 {

  private MathUtil2() {}

  /** Whether the array holds at least one element. */
  public static boolean hasElements(int[] values) {
    return values != null && values.length > 0;
  }

  /** A view of a YUV_420_888 image for the pipeline: its luma plane and its chroma planes. */
  public static YuvWriteView toYuvWriteView(CameraImage image) {
    List<PlaneData> planes = image.planes();
    PlaneData luma = planes.get(0);
    PlaneData chroma = planes.get(1);
    return new YuvWriteView(image.getWidth(), image.getHeight(), luma.buffer, chroma.buffer,
        planes.get(2).buffer, luma.rowStride, chroma.rowStride, chroma.pixelStride);
  }
}
