/*
 * Declares one asynchronous step that turns a ProcessingInput into ProcessedImageData.
 */
package unnamed;

public interface FrameRequestFactory {
  ListenableFuture2<ProcessedImageData> process(ProcessingInput processingInput);
}
