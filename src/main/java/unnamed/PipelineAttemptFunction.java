/*
 * Continuation that receives a shot's image data and runs the pipeline's processShot with the held
 * property, shot data and logger. Any Exception from that future goes to FrameStoreFailureHandler
 * on the pipeline executor, which first waits for the shot input source to finish.
 */
package unnamed;

public final class PipelineAttemptFunction implements kri {

  public final CameraPipeline imageDecoder;
  public final PreCaptureProperty preCaptureProperty;
  public final ShotData shotData;
  public final ShotLogger shotLogger;
  public final boolean isBackground;
  public final ShotInputSource shotInputSource;

  public PipelineAttemptFunction(CameraPipeline imageDecoder, PreCaptureProperty preCaptureProperty, ShotData shotData, ShotLogger shotLogger, boolean isBackground, ShotInputSource shotInputSource) {
    this.imageDecoder = imageDecoder;
    this.preCaptureProperty = preCaptureProperty;
    this.shotData = shotData;
    this.shotLogger = shotLogger;
    this.isBackground = isBackground;
    this.shotInputSource = shotInputSource;
  }

  @Override
  public final ktv a(Object o) {
    CameraPipeline imageDecoder = this.imageDecoder;
    PreCaptureProperty preCaptureProperty = this.preCaptureProperty;
    ShotData shotData = this.shotData;
    ShotLogger shotLogger = this.shotLogger;
    boolean isBackground = this.isBackground;
    ShotInputSource shotInputSource = this.shotInputSource;
    ImageData imageData = (ImageData) o;
    // processShot takes a foreground flag, so the stored isBackground is negated here.
    return jxt.f(imageDecoder.processShot(preCaptureProperty, shotData, shotLogger, imageData, !isBackground))
        .e(Exception.class, new FrameStoreFailureHandler(imageDecoder, shotInputSource), imageDecoder.executor);
  }
}
