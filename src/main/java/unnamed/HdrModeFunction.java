/*
 * Async step over capture settings that, when exposure is enabled, wraps the shot's captured
 * frames as YUV data labelled "HdrMode". It asks the encoder for a save future together with the
 * ImageData and schedules that on the camera engine's secondary queue; otherwise it completes at
 * once with null.
 */
package unnamed;

import java.util.Optional;

/** Runs the HDR mode processing of the shot when the capture settings enable it. */
public final class HdrModeFunction implements kri {

  public final TimedImagePipeline dependencies;
  public final ProcessingInput processor;
  public final ImageData imageData;

  public HdrModeFunction(TimedImagePipeline dependencies, ProcessingInput processor, ImageData imageData) {
    this.dependencies = dependencies;
    this.processor = processor;
    this.imageData = imageData;
  }

  @Override
  public final ktv a(Object obj) {
    CaptureSettings2 cpp = (CaptureSettings2) obj;
    // A missing exposure message falls back to the default instance, whose enabled flag then
    // decides.
    ExposureSettings exposureParams = cpp.exposure == null
        ? ExposureSettings.DEFAULT_INSTANCE : cpp.exposure;
    ktv imageProcessingPipelineResultFuture;
    if (exposureParams.enabled) {
      // The processor must be a ShotProcessor2 with image data present, or the cast or
      // Optional.get() throws.
      ShotData shotData = ((ShotProcessor2) processor).shotData;
      YuvImageData yuvImageData =
          YuvImageData.create((kez) shotData.imageData.get(), Optional.of("HdrMode"));
      ImageSaveResultFuture processedImageDataFuture =
          dependencies.encoder.create(processor,
              ProcessedImageData.ofYuvImageData(yuvImageData),
              imageData);

      imageProcessingPipelineResultFuture =
          dependencies.cameraEngine.scheduleSecondary(processedImageDataFuture);
    } else {
      imageProcessingPipelineResultFuture = Futures2.immediateFuture(null);
    }
    return imageProcessingPipelineResultFuture;
  }
}
