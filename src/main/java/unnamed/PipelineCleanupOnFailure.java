/*
 * Failure handler that tells the pipeline the shot for the held property has ended. It then
 * returns a future failed with the same Throwable, so cleanup happens without swallowing the
 * error. The byte[] constructor only sets variant 1, and both branches run the same steps.
 */
package unnamed;

public final class PipelineCleanupOnFailure implements kri {
  public final CameraPipeline imageDecoder;
  public final PreCaptureProperty preCaptureProperty;
  private int variant;

  public PipelineCleanupOnFailure(CameraPipeline imageDecoder, PreCaptureProperty preCaptureProperty) {
    this.imageDecoder = imageDecoder;
    this.preCaptureProperty = preCaptureProperty;
  }

  public PipelineCleanupOnFailure(CameraPipeline imageDecoder, PreCaptureProperty preCaptureProperty, byte[] unused) {
    variant = 1;
    this.imageDecoder = imageDecoder;
    this.preCaptureProperty = preCaptureProperty;
  }

  @Override
  public final ktv a(Object o) {
    switch (variant) {
      case 0:
        {
          CameraPipeline imageDecoder = this.imageDecoder;
          PreCaptureProperty preCaptureProperty = this.preCaptureProperty;
          Throwable e = (Throwable) o;
          // onShotEnded runs before the failed future is built, so cleanup comes before any
          // downstream error handling.
          imageDecoder.onShotEnded(preCaptureProperty);
          return kug.o(e);
        }
      default:
        {
          CameraPipeline imageDecoder = this.imageDecoder;
          PreCaptureProperty preCaptureProperty = this.preCaptureProperty;
          Throwable e = (Throwable) o;
          imageDecoder.onShotEnded(preCaptureProperty);
          return kug.o(e);
        }
    }
  }
}
