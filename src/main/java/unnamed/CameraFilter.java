package unnamed;

import android.os.Build;

/**
 * The camera features that this device may use: a feature is on where the platform has the
 * characteristics and request keys that it reads.
 */
public final class CameraFilter {
  /** Zero-shutter-lag requests (CONTROL_ENABLE_ZSL, from API 26). */
  public final boolean zslEnabled;
  /** The high resolution output sizes. */
  public final boolean highResolutionEnabled;
  /**
   * The zoom ratio range (CONTROL_ZOOM_RATIO_RANGE) in place of the digital zoom: off, for the app zooms by the crop
   * region alone (ZoomTask), from 1 to the digital zoom's most.
   */
  public final boolean zoomRatioEnabled;

  public CameraFilter(boolean zslEnabled, boolean highResolutionEnabled, boolean zoomRatioEnabled) {
    this.zslEnabled = zslEnabled;
    this.highResolutionEnabled = highResolutionEnabled;
    this.zoomRatioEnabled = zoomRatioEnabled;
  }

  /** The features of the platform that this runs on. */
  public static CameraFilter get() {
    return new CameraFilter(Build.VERSION.SDK_INT >= 26, true, false);
  }
}
