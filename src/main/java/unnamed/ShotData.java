/*
 * Value holder for one capture: frames in a frame-store handle, the capture timestamp, optional
 * night and HDR metadata and an optional snap bitmap. create builds it through ShotDataBuilder2
 * with the handle and timestamp set and the other Optionals empty. It owns its images: close
 * releases every frame in the handle and then the snap bitmap. Equality and hashing cover all four
 * fields.
 */
package unnamed;

import java.util.Optional;

/** Holds metadata and results of an image capture request from the camera. */
public final class ShotData implements Closeable2 {

  /**
   * Empty when no frames are attached; when present, close walks every index of the handle from 0
   * to size minus one.
   */
  public Optional<FrameStoreHandle<CaptureData>> imageData;

  /** The timestamp at which the data was captured. */
  public long dataCapturedTimestamp;

  public Optional<ShotMetadata> shotMetadata;

  public Optional<SnapImageData> snapImageData;

  /**
   * Leaves the Optionals null; close, equals and hashCode dereference them, so they must be set
   * first.
   */
  public ShotData() {}

  public ShotData(
      Optional<FrameStoreHandle<CaptureData>> imageData,
      long dataCapturedTimestamp,
      Optional<ShotMetadata> shotMetadata,
      Optional<SnapImageData> snapImageData) {
    this.imageData = imageData;
    this.dataCapturedTimestamp = dataCapturedTimestamp;
    this.shotMetadata = shotMetadata;
    this.snapImageData = snapImageData;
  }

  /** Returns a {@link ShotData} with its mandatory fields set. */
  public static ShotData create(FrameStoreHandle<CaptureData> imageData, long dataCapturedTimestamp) {
    // Passing null selects the byte[] constructor, which starts the optional fields empty.
    ShotDataBuilder2 builder = new ShotDataBuilder2(null);
    builder.setImageData(imageData);
    builder.setDataCapturedTimestamp(dataCapturedTimestamp);
    return builder.build();
  }

  /** Closes the images in the image data and the snap image data, if present. */
  @Override
  public final void close() {
    if (imageData.isPresent()) {
      FrameStoreHandle<CaptureData> frameStoreHandle = imageData.get();
      int size = frameStoreHandle.size();
      for (int i = 0; i < size; i++) {
        frameStoreHandle.get(i).close();
      }
    }
    if (snapImageData.isPresent()) {
      snapImageData.get().close();
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShotData) {
      ShotData that = (ShotData) o;
      if (imageData.equals(that.imageData)
          && dataCapturedTimestamp == that.dataCapturedTimestamp
          && shotMetadata.equals(that.shotMetadata)
          && snapImageData.equals(that.snapImageData)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int imageDataHash = imageData.hashCode();
    long timestamp = this.dataCapturedTimestamp;
    // The timestamp is folded to an int by XOR of its halves, so 0x100000002 gives 1 ^ 2 = 3,
    // before the usual 1000003 mixing.
    return (((imageDataHash ^ 1000003) * 1000003 ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003
            ^ shotMetadata.hashCode())
            * 1000003
        ^ snapImageData.hashCode();
  }

  @Override
  public final String toString() {
    return "ShotData{imageData="
        + imageData
        + ", dataCapturedTimestamp="
        + dataCapturedTimestamp
        + ", shotMetadata="
        + shotMetadata
        + ", snapImageData="
        + snapImageData
        + "}";
  }

}
