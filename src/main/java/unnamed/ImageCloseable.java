/*
 * Closeable wrapper that closes one CameraImage; its four constructors differ only in the kind
 * value they set. close ignores kind, so each variant closes the image, and each call to close
 * calls image.close() again.
 */
package unnamed;

import java.io.Closeable;

public final class ImageCloseable implements Closeable {
  public final CameraImage image;
  /**
   * 0 for the one-argument constructor and 1 to 3 for the others.
   */
  private int kind;

  public ImageCloseable(CameraImage image) {
    this.image = image;
  }

  // The array parameters only select the variant; their values are not used.
  public ImageCloseable(CameraImage image, byte[] marker) {
    kind = 1;
    this.image = image;
  }

  public ImageCloseable(CameraImage image, char[] marker) {
    kind = 2;
    this.image = image;
  }

  public ImageCloseable(CameraImage image, short[] marker) {
    kind = 3;
    this.image = image;
  }

  @Override
  public final void close() {
    switch (kind) {
      default:
        image.close();
        return;
    }
  }
}
