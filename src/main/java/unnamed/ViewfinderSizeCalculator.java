package unnamed;

import java.util.List;

/** Picks the size of the viewfinder's buffer from the camera's output sizes. */
public final class ViewfinderSizeCalculator {
  /** How far an output size's width over height may stray from the asked ratio and still match. */
  private static final float RATIO_TOLERANCE = 0.01f;

  private ViewfinderSizeCalculator() {}

  /**
   * The largest output size of the given aspect ratio that fits the display, both in landscape.
   * When none fits, the smallest output size of that ratio; null when the camera has none of it
   * (ConfigureCameraTask reports that as a start failure).
   */
  public static Size2 calculate(Size2 displaySize, List<Size2> outputSizes, float aspectRatio) {
    Size2 best = null;
    Size2 smallest = null;
    for (Size2 outputSize : outputSizes) {
      Size2 size = outputSize.normalized();
      if (Math.abs(size.aspectRatio() - aspectRatio) > RATIO_TOLERANCE) {
        continue;
      }
      if (smallest == null || size.area < smallest.area) {
        smallest = size;
      }
      if (size.width > displaySize.width || size.height > displaySize.height) {
        continue;
      }
      if (best == null || size.area > best.area) {
        best = size;
      }
    }
    return best != null ? best : smallest;
  }
}
