package unnamed;

public final class PipelineCleanupOnFailure implements kri {
  public final ImageDecoder imageDecoder;
  public final PreCaptureProperty preCaptureProperty;
  /**
   * Both variants behave the same. The byte array constructor only sets variant to 1.
   */
  private int variant;

  public PipelineCleanupOnFailure(ImageDecoder imageDecoder, PreCaptureProperty preCaptureProperty) {
    this.imageDecoder = imageDecoder;
    this.preCaptureProperty = preCaptureProperty;
  }

  public PipelineCleanupOnFailure(ImageDecoder imageDecoder, PreCaptureProperty preCaptureProperty, byte[] unused) {
    variant = 1;
    this.imageDecoder = imageDecoder;
    this.preCaptureProperty = preCaptureProperty;
  }

  /**
   * Ends the shot before passing on the same throwable, so later stages still see the failure.
   */
  @Override
  public final ktv a(Object o) {
    switch (variant) {
      case 0:
        {
          ImageDecoder imageDecoder = this.imageDecoder;
          PreCaptureProperty preCaptureProperty = this.preCaptureProperty;
          Throwable e = (Throwable) o;
          imageDecoder.onShotEnded(preCaptureProperty);
          return kug.o(e);
        }
      default:
        {
          ImageDecoder imageDecoder = this.imageDecoder;
          PreCaptureProperty preCaptureProperty = this.preCaptureProperty;
          Throwable e = (Throwable) o;
          imageDecoder.onShotEnded(preCaptureProperty);
          return kug.o(e);
        }
    }
  }
}
