/*
 * Passes the processed image through unchanged after giving the processing start time to the
 * processor's metrics; JpegHdrProcessor chains it after the processing future.
 */
package unnamed;

public final class CaptureLatencyRecorder implements Function2 {
  public CaptureLatencyRecorder(JpegHdrProcessor processor, long startTime) {
    this.owner = processor;
    this.startTime = startTime;
  }

  @Override
  public final Object apply(Object object) {
    JpegHdrProcessor processor = owner;
    long startTime = this.startTime;
    ProcessedImageData imageData = (ProcessedImageData) object;
    processor.metrics.setTimestamp(startTime);
    return imageData;
  }

  public final JpegHdrProcessor owner;
  public final long startTime;

}
