package unnamed;

import java.util.Optional;

public final class VideoResultBuilder {
  public keu factorizedFrameAeResultsBuilder;
  public FrameStoreHandle<FactorizedFrameAeResult> factorizedFrameAeResults;
  public Optional referenceFrameMetadata;

  public VideoResultBuilder() {
  }

  /**
   * Only this constructor sets referenceFrameMetadata to empty. The no-arg constructor leaves it null.
   */
  public VideoResultBuilder(byte[] bs) {
    referenceFrameMetadata = Optional.empty();
  }
}
