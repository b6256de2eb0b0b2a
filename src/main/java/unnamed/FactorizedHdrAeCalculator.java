/*
 * Factorizes every frame exposure compensation of an HDR result against the same single-frame
 * capture result and collects the outcomes in frame order. The reference frame metadata is carried
 * over when present, and a result with no frames gets an empty list.
 */
package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * Calculates factorized frame exposure values for an entire HDR sequence, carrying over the
 * reference frame metadata.
 */
public final class FactorizedHdrAeCalculator {
  public final HdrAeComputer frameCalculator;
  public final Executor executor;

  public FactorizedHdrAeCalculator(HdrAeComputer frameCalculator, Executor executor) {
    this.frameCalculator = frameCalculator;
    this.executor = executor;
  }

  public static FactorizedHdrAeResult calculate(HdrAeResult videoResult, CameraCaptureResult singleFrameCaptureResult, CameraCharacteristics2 cameraCharacteristics) {
    VideoResultBuilder factorizedVideoResultBuilder = new VideoResultBuilder(null);

    List frameExposureCompensations = videoResult.frameExposureCompensations;
    int frameCount = frameExposureCompensations.size();
    // Frames differ only in their compensation and critical flag, since the capture result and
    // characteristics are shared.
    for (int idx = 0; idx < frameCount; idx++) {
      FactorizedFrameAeResult factorizedFrameResult =
              FactorizedFrameAeCalculator.calculate(
                      (FrameExposureCompensation) frameExposureCompensations.get(idx),
                      singleFrameCaptureResult,
                      cameraCharacteristics);
      // The list builder is created on the first frame, so with zero frames it stays null.
      if (factorizedVideoResultBuilder.factorizedFrameAeResultsBuilder == null) {
        factorizedVideoResultBuilder.factorizedFrameAeResultsBuilder = FrameStoreHandle.builder();
      }
      factorizedVideoResultBuilder.factorizedFrameAeResultsBuilder.add(factorizedFrameResult);
    }

    // When the metadata is absent, the builder's initial value is kept.
    if (videoResult.referenceFrameMetadata.isPresent()) {
      factorizedVideoResultBuilder.referenceFrameMetadata =
              Optional.of((ReferenceFrameMetadata) videoResult.referenceFrameMetadata.get());
    }

    keu resultsBuilder = factorizedVideoResultBuilder.factorizedFrameAeResultsBuilder;
    if (resultsBuilder != null) {
      factorizedVideoResultBuilder.factorizedFrameAeResults = resultsBuilder.build();
    } else if (factorizedVideoResultBuilder.factorizedFrameAeResults == null) {
      // Zero frames end here with an empty list rather than null.
      factorizedVideoResultBuilder.factorizedFrameAeResults = FrameStoreHandle.empty();
    }
    return new FactorizedHdrAeResult(
            factorizedVideoResultBuilder.factorizedFrameAeResults,
            factorizedVideoResultBuilder.referenceFrameMetadata);
  }
}
