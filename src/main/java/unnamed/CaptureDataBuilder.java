/*
 * Collects the fields of a CaptureData and checks the required ones when building.
 */
package unnamed;

import java.util.Optional;

public final class CaptureDataBuilder {
  public CaptureDataBuilder() {
  }

  /**
   * This constructor defaults lowResImage to empty; the no-argument one leaves it null, and build
   * passes it on unchecked.
   */
  public CaptureDataBuilder(byte[] unused) {
    lowResImage = Optional.empty();
  }

  public CameraImage image;
  public CameraCaptureResult metadata;
  public Optional lowResImage;

  /**
   * Each missing required field adds its name, so with both unset the message reads "Missing
   * required properties: image metadata".
   */
  public final CaptureData build() {
    String missing;
    if (image == null) {
      missing = " image";
    } else {
      missing = "";
    }
    if (metadata == null) {
      missing = missing.concat(" metadata");
    }
    if (!missing.isEmpty()) {
      String valueOf = String.valueOf(missing);
      throw new IllegalStateException(
          valueOf.length() != 0
              ? "Missing required properties:".concat(valueOf)
              : new String("Missing required properties:"));
    }
    return new CaptureData(image, lowResImage, metadata);
  }
}
