/*
 * Night mode capture step: stores the incoming ScaleState on the shot logger as processing
 * metrics, then passes on the pipeline's capture settings wrapped by ksh.f.
 */
package unnamed;

public final class CaptureResultHandler2 implements kru {
  public final CameraPipeline imageDecoder;
  public final ShotLogger shotLogger;

  public CaptureResultHandler2(CameraPipeline imageDecoder, ShotLogger shotLogger) {
    this.imageDecoder = imageDecoder;
    this.shotLogger = shotLogger;
  }

  @Override
  public final ksh a(ksd closer, Object o) {
    CameraPipeline imageDecoder = this.imageDecoder;
    shotLogger.setProcessingMetrics((ScaleState) o);
    return ksh.f(imageDecoder.capabilitiesProvider.getCaptureSettings());
  }
}
