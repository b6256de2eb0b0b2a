/*
 * Turns one processing request into a future processed image.
 */
package unnamed;

public interface HdrProcessor {

  ListenableFuture2<ProcessedImageData> multiShotFrameSet(ProcessingInput request);
}
