package unnamed;

import android.hardware.camera2.params.MeteringRectangle;

/**
 * Builds a 3A request from its public fields; each field starts unset. The request that build
 * gives is a view of this builder.
 */
public final class Camera3ARequestBuilder implements CameraRequestBuilder {
  /** The mode that a request leaves unset. */
  public static final Integer DEFAULT_VALUE = -1;
  /** The regions that a request leaves unset. */
  public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];

  public Integer controlMode = DEFAULT_VALUE;
  public Integer aeMode = DEFAULT_VALUE;
  public Integer afMode = DEFAULT_VALUE;
  public Integer awbMode = DEFAULT_VALUE;
  public Integer flashMode = DEFAULT_VALUE;
  public Integer sceneMode = DEFAULT_VALUE;
  public MeteringRectangle[] aeRegions = EMPTY_RECTANGLES;
  public MeteringRectangle[] afRegions = EMPTY_RECTANGLES;
  public MeteringRectangle[] awbRegions = EMPTY_RECTANGLES;

  /** A builder with every mode and region unset. */
  public static Camera3ARequestBuilder createDefault() {
    return new Camera3ARequestBuilder();
  }

  /** A builder that starts from the modes and regions of the request. */
  public static Camera3ARequestBuilder from(CameraRequest request) {
    Camera3ARequestBuilder builder = new Camera3ARequestBuilder();
    builder.controlMode = request.getControlMode();
    builder.aeMode = request.getAeMode();
    builder.afMode = request.getAfMode();
    builder.awbMode = request.getAwbMode();
    builder.flashMode = request.getFlashMode();
    builder.sceneMode = request.getSceneMode();
    builder.aeRegions = request.getAeRegions();
    builder.afRegions = request.getAfRegions();
    builder.awbRegions = request.getAwbRegions();
    return builder;
  }

  @Override
  public CameraRequest build() {
    return new MeteringParams(this);
  }
}
