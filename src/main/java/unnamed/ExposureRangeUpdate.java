/*
 * Rebuilds a ParamsHolder for a newly entered camera. minEv and maxEv carry the zoom-ratio range:
 * apply sets the zoom range to them and starts the zoom factor at minEv. The EV range comes from
 * cameraInfo, and compensation is reset to 0; both slider modes are set to 1.
 */
package unnamed;

import android.util.Range;

/** A {@link Function2} which sets the zoom and exposure ranges of a {@link ParamsHolder}. */
public final class ExposureRangeUpdate implements Function2 {

  public final float minEv;
  public final float maxEv;
  public final CameraInfo cameraInfo;

  public ExposureRangeUpdate(float minEv, float maxEv, CameraInfo cameraInfo) {
    this.minEv = minEv;
    this.maxEv = maxEv;
    this.cameraInfo = cameraInfo;
  }

  @Override
  public final Object apply(Object model) {
    float minZoomRatio = minEv;
    float maxZoomRatio = maxEv;
    CameraInfo cameraInfo = this.cameraInfo;
    ParamsBuilder builder = ((ParamsHolder) model).toBuilder();
    builder.zoomSliderMode = 1;
    builder.zoomFactorRange = new Range<>(minZoomRatio, maxZoomRatio);
    builder.setZoomFactor(minZoomRatio);
    builder.evSliderMode = 1;
    builder.evCompRange = cameraInfo.evCompRange;
    builder.setEvComp(0);
    return builder.build();
  }
}
