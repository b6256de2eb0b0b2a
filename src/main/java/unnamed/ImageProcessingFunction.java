/*
 * Async step that takes ProcessedImageData and asks the encoder for its save future with the shot
 * and ImageData. It schedules that future on the camera engine's secondary queue, then runs
 * ShotResultLogger on the shared executor, which logs the shot timestamp and outcome before
 * passing the pipeline result through.
 */
package unnamed;

public final class ImageProcessingFunction implements kri {

  public final TimedImagePipeline dependencies;
  public final ProcessingInput processor;
  public final ImageData imageData;
  public final long timestamp;

  public ImageProcessingFunction(
      TimedImagePipeline dependencies, ProcessingInput processor,
      ImageData imageData, long timestamp) {
    this.dependencies = dependencies;
    this.processor = processor;
    this.imageData = imageData;
    this.timestamp = timestamp;
  }

  @Override
  public final ListenableFuture2 a(Object imageParams) {
    return jxt.f(
        dependencies.cameraEngine.scheduleSecondary(
            dependencies.encoder.create(processor,(ProcessedImageData) imageParams, imageData)))
        .g(
            new ShotResultLogger(
                dependencies, timestamp, (ProcessedImageData) imageParams),
            dependencies.executor);
  }
}
