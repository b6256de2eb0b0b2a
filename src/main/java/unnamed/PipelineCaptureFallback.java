/*
 * Fallback step that builds the preview from the final image: given the ImageData, it asks the
 * pipeline's preview manager for a preview using the held logger, shot data and capture property,
 * and returns that future.
 */
package unnamed;

public final class PipelineCaptureFallback implements kri {
  public final CameraPipeline imageDecoder;
  public final ShotLogger shotLogger;
  public final ShotData shotData;
  public final PreCaptureProperty preCaptureProperty;

  public PipelineCaptureFallback(CameraPipeline imageDecoder, ShotLogger shotLogger, ShotData shotData, PreCaptureProperty preCaptureProperty) {
    this.imageDecoder = imageDecoder;
    this.shotLogger = shotLogger;
    this.shotData = shotData;
    this.preCaptureProperty = preCaptureProperty;
  }

  @Override
  public final ktv a(Object o) {
    CameraPipeline imageDecoder = this.imageDecoder;
    ShotLogger shotLogger = this.shotLogger;
    ShotData shotData = this.shotData;
    PreCaptureProperty preCaptureProperty = this.preCaptureProperty;
    ImageData imageData = (ImageData) o;
    PreviewManager previewManager = imageDecoder.previewManager;
    // getClass() on a null shotData throws a NullPointerException before the preview manager is
    // called.
    shotData.getClass();
    return previewManager.generatePreviewFromImageData(imageData, shotLogger, shotData, preCaptureProperty);
  }
}
