package unnamed;

import com.airbnb.lottie.utils.Utils;

/** Screen measures for animations. */
public final class ScreenUtils {
  private ScreenUtils() {}

  /** Pixels per density-independent pixel of the screen. */
  public static float dpScale() {
    return Utils.dpScale();
  }
}
