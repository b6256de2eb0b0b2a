/*
 * Collects ShotData fields; only the timestamp is checked at build time.
 */
package unnamed;

import java.util.Optional;

/** Builder of {@link ShotData} objects. */
public final class ShotDataBuilder2 {
  /**
   * Boxed so that null marks an unset timestamp; 0 counts as set.
   */
  private Long dataCapturedTimestamp;
  private Optional<FrameStoreHandle<CaptureData>> imageData;
  public Optional<ShotMetadata> shotMetadata;
  public Optional<SnapImageData> snapImageData;

  public ShotDataBuilder2() {}

  /**
   * Only this constructor starts the Optionals empty; the no-arg one leaves them null, and build
   * passes them on as they are.
   */
  public ShotDataBuilder2(byte[] unusedMarker) {
    imageData = Optional.empty();
    shotMetadata = Optional.empty();
    snapImageData = Optional.empty();
  }

  /** Builds the {@link ShotData}; the captured timestamp is required. */
  public final ShotData build() {
    String missing;
    if (dataCapturedTimestamp == null) {
      missing = " dataCapturedTimestamp";
    } else {
      missing = "";
    }
    if (!missing.isEmpty()) {
      // With no timestamp, the message reads "Missing required properties: dataCapturedTimestamp".
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new ShotData(imageData, dataCapturedTimestamp.longValue(), shotMetadata, snapImageData);
  }

  public final void setDataCapturedTimestamp(long dataCapturedTimestamp) {
    this.dataCapturedTimestamp = dataCapturedTimestamp;
  }

  public final void setImageData(FrameStoreHandle<CaptureData> imageData) {
    // Optional.of throws on a null handle.
    this.imageData = Optional.of(imageData);
  }
}
