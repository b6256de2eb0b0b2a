/*
 * Function step that wraps processed JPEG data as ProcessedImageData, carrying over the failure
 * flag and maker notes from the parameters given at construction.
 */
package unnamed;

public final class ImageDataTransform implements Function2 {
  public final ProcessedImageData imageParams;

  public ImageDataTransform(ProcessedImageData imageParams) {
    this.imageParams = imageParams;
  }

  @Override
  public final Object apply(Object processedJpegData) {
    return ProcessedImageData.ofProcessedJpegDataWithExif(
            (ProcessedJpegData) processedJpegData,
            imageParams.hasProcessingFailed,
            imageParams.exifMakerNotes);
  }
}
