/*
 * Contract that turns InterleavedImageU8Data and a ProcessingInput into a future
 * ProcessedJpegData.
 */
package unnamed;

public interface ImageProcessor {

  public ListenableFuture2<ProcessedJpegData> processImage(
      InterleavedImageU8Data source, ProcessingInput shotInfo);
}
