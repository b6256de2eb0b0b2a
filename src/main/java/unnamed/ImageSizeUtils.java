package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The output sizes of an image format that a camera offers. */
public final class ImageSizeUtils {
  private ImageSizeUtils() {}

  /**
   * The camera's sizes for the format whose width over height equals the aspect ratio, compared as
   * floats in the same way as the capture code compares them; empty where none does.
   */
  public static Collection<Size2> getSizes(
      CameraCharacteristics2 characteristics, int imageFormat, float aspectRatio) {
    Collection<Size2> sizes = new ArrayList<>();
    for (Size2 size : characteristics.getOutputSizesForFormat(imageFormat)) {
      if (size.aspectRatio() == aspectRatio) {
        sizes.add(size);
      }
    }
    return sizes;
  }
}
