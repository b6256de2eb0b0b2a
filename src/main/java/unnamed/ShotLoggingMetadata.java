package unnamed;

import java.util.Optional;

/** Latency and image processing result of a shot, used for logging. */
public final class ShotLoggingMetadata {

  /** The capture latency in milliseconds. */
  public long captureLatencyMs;

  /**
   * The end-to-end shutter click to result ready latency in milliseconds, or
   * {@link Optional#empty()} if it is not known.
   */
  public Optional<Long> e2eCaptureLatencyMs;

  /**
   * equals and hashCode call methods on both Optional fields, so they must be non-null. The
   * no-argument constructor leaves them null. Use Optional.empty() for "unknown".
   */
  public Optional<ImageProcessingPipelineResult> imageProcessingPipelineResult;

  public ShotLoggingMetadata() {}

  public ShotLoggingMetadata(
      long captureLatencyMs,
      Optional<Long> e2eCaptureLatencyMs,
      Optional<ImageProcessingPipelineResult> imageProcessingPipelineResult) {
    this.captureLatencyMs = captureLatencyMs;
    this.e2eCaptureLatencyMs = e2eCaptureLatencyMs;
    this.imageProcessingPipelineResult = imageProcessingPipelineResult;
  }

  /** Instantiates a new {@link ShotLoggingMetadataBuilder} with the capture latency set. */
  public static ShotLoggingMetadataBuilder newBuilder(long latencyMillis) {
    // Only the capture latency is set here. The caller sets the remaining fields on the builder
    // before calling build().
    ShotLoggingMetadataBuilder builder = new ShotLoggingMetadataBuilder(null);
    builder.captureLatencyMs = latencyMillis;
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShotLoggingMetadata) {
      ShotLoggingMetadata that = (ShotLoggingMetadata) o;
      // These are the same fields that hashCode combines, so equal objects hash alike.
      if (captureLatencyMs == that.captureLatencyMs
          && e2eCaptureLatencyMs.equals(that.e2eCaptureLatencyMs)
          && imageProcessingPipelineResult.equals(that.imageProcessingPipelineResult)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long latency = this.captureLatencyMs;
    // The long latency is folded to an int by xoring its high and low halves. The result is then
    // mixed with 1000003 like the other value classes.
    int h =
        (((int) (latency ^ latency >>> 32) ^ 1000003) * 1000003 ^ e2eCaptureLatencyMs.hashCode())
            * 1000003;
    return imageProcessingPipelineResult.hashCode() ^ h;
  }

  @Override
  public final String toString() {
    return "ShotLoggingMetadata{captureLatencyMs="
        + captureLatencyMs
        + ", e2eCaptureLatencyMs="
        + e2eCaptureLatencyMs
        + ", imageProcessingPipelineResult="
        + imageProcessingPipelineResult
        + "}";
  }
}
