package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

/**
 * The 3A part of a request: the control, exposure, focus, white-balance and flash modes and the
 * metering regions. A mode equal to {@link Camera3ARequestBuilder#DEFAULT_VALUE} or regions equal
 * to {@link Camera3ARequestBuilder#EMPTY_RECTANGLES} are left unset.
 */
public interface CameraRequest {

  Integer getControlMode();

  Integer getAeMode();

  Integer getAfMode();

  Integer getAwbMode();

  Integer getFlashMode();

  MeteringRectangle[] getAeRegions();

  MeteringRectangle[] getAfRegions();

  MeteringRectangle[] getAwbRegions();

  /** A request that does not speak of the scene mode leaves it unset. */
  default Integer getSceneMode() {
    return Camera3ARequestBuilder.DEFAULT_VALUE;
  }
}
