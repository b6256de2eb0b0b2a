package unnamed;

import android.util.Size;

/** An immutable width and height in pixels; two sizes are equal when both match. */
public class Size2 {
  public final int width;
  public final int height;
  /** width times height, and the hash of the pair, both fixed at creation. */
  public final int area;
  public final int hash;

  public Size2(int width, int height) {
    this.width = width;
    this.height = height;
    this.area = width * height;
    this.hash = width * 31 + height;
  }

  public static Size2 of(int width, int height) {
    return new Size2(width, height);
  }

  public static Size2 of(Size size) {
    return new Size2(size.getWidth(), size.getHeight());
  }

  public static Size2 create(int width, int height) {
    return new Size2(width, height);
  }

  /** Height first. */
  public static Size2 f(int height, int width) {
    return new Size2(width, height);
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /** The number of pixels. */
  public int getArea() {
    return area;
  }

  /** Width over height. */
  public float aspectRatio() {
    return width / (float) height;
  }

  /** True for a portrait size, one whose sides were turned from the sensor's landscape. */
  public boolean isSwapped() {
    return height > width;
  }

  /** The number of pixels, the key of a resolution mapping. */
  public int getResolution() {
    return getArea();
  }

  /** The same size turned a quarter: width and height swapped. */
  public Size2 getAlternateSize() {
    return new Size2(height, width);
  }

  /** The size in landscape: the longer side is the width. */
  public Size2 normalized() {
    return width >= height ? this : getAlternateSize();
  }

  public Size getSize() {
    return new Size(width, height);
  }

  public Size toSize() {
    return getSize();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Size2)) {
      return false;
    }
    Size2 other = (Size2) o;
    return width == other.width && height == other.height;
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
