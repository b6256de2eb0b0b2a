/*
 * Success step. It records the shot outcome with the image data and tells the foreground state the
 * shot succeeded. It then returns a completed ProcessingResult of the processed bitmap and the
 * image data's intent URI converted with URI_CONVERTER, which is empty when that Optional is
 * empty.
 */
package unnamed;

import java.util.Optional;

public final class PipelineSuccessFunction implements kri {

  public final CameraPipeline imageDecoder;
  public final ShotProcessor2 shotProcessor;
  public final ImageData imageData;

  public PipelineSuccessFunction(CameraPipeline imageDecoder, ShotProcessor2 shotProcessor, ImageData imageData) {
    this.imageDecoder = imageDecoder;
    this.shotProcessor = shotProcessor;
    this.imageData = imageData;
  }

  @Override
  public final ktv a(Object o) {
    CameraPipeline imageDecoder = this.imageDecoder;
    ShotProcessor2 shotProcessor = this.shotProcessor;
    ImageData imageData = this.imageData;
    ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) o;
    imageDecoder.recordShotOutcome(shotProcessor, Optional.of(imageData));
    imageDecoder.foregroundState.onSuccess();
    return kug.p(ProcessingResult.create(result.processedBitmap, imageData.intentUri.map(ProtoConverter.URI_CONVERTER)));
  }
}
