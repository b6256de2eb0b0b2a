package unnamed;

import java.util.List;

/** Picks the size of the viewfinder's buffer from the camera's output sizes. */
public final class ViewfinderSizeCalculator {
  /** How far an output size's width over height may stray from the asked ratio and still match. */
  private static final float RATIO_TOLERANCE = 0.01f;

  private ViewfinderSizeCalculator() {}

  /**
   * The largest output size of the given aspect ratio that fits the display, both in landscape.
   * When none fits, the display's height at that ratio.
   */
  public static Size2 calculate(Size2 displaySize, List<Size2> outputSizes, float aspectRatio) {
    Size2 best = null;
    for (Size2 outputSize : outputSizes) {
      Size2 size = outputSize.normalized();
      if (Math.abs(size.aspectRatio() - aspectRatio) > RATIO_TOLERANCE
          || size.width > displaySize.width
          || size.height > displaySize.height) {
        continue;
      }
      if (best == null || size.area > best.area) {
        best = size;
      }
    }
    if (best != null) {
      return best;
    }
    return new Size2(Math.round(displaySize.height * aspectRatio), displaySize.height);
  }
}
