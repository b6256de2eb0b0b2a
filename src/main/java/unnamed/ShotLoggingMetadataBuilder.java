package unnamed;

import java.util.Optional;

/**
 * Builds a {@link ShotLoggingMetadata}; ShotLoggingMetadata.newBuilder sets the capture latency and
 * the caller sets the other two fields before build().
 */
public final class ShotLoggingMetadataBuilder {
  public Long captureLatencyMs;
  public Optional<Long> e2eCaptureLatencyMs;
  public Optional<ImageProcessingPipelineResult> imageProcessingPipelineResult;

  public ShotLoggingMetadataBuilder(Object unusedMarker) {}

  /** Throws IllegalStateException naming the fields that were not set. */
  public final ShotLoggingMetadata build() {
    String missing = "";
    if (captureLatencyMs == null) {
      missing = missing.concat(" captureLatencyMs");
    }
    if (e2eCaptureLatencyMs == null) {
      missing = missing.concat(" e2eCaptureLatencyMs");
    }
    if (imageProcessingPipelineResult == null) {
      missing = missing.concat(" imageProcessingPipelineResult");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new ShotLoggingMetadata(
        captureLatencyMs, e2eCaptureLatencyMs, imageProcessingPipelineResult);
  }
}
