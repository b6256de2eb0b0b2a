/*
 * Async step that passes the interleaved 8-bit image and the shot to the event log's processImage
 * and wraps the result with CameraCapabilities.from; its incoming value is ignored.
 */
package unnamed;

public final class ImageBitmapFunction implements AsyncTransform {

  public final TimedImagePipeline dependencies;
  public final InterleavedImageU8Data image;
  public final ProcessingInput processor;

  public ImageBitmapFunction(TimedImagePipeline dependencies, InterleavedImageU8Data image,
      ProcessingInput processor) {
    this.dependencies = dependencies;
    this.image = image;
    this.processor = processor;
  }

  @Override
  public final CameraCapabilities apply(TransformContext context, Object unused) {
    return CameraCapabilities.from(dependencies.eventLog
        .processImage(image, processor));
  }
}
