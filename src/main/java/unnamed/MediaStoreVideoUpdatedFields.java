/*
 * Value holder for a video's duration in milliseconds and its pixel size, with equality defined
 * over all three fields.
 */
package unnamed;

public final class MediaStoreVideoUpdatedFields {
  public long durationMs;
  public int width;
  public int height;

  public MediaStoreVideoUpdatedFields() {
  }

  public MediaStoreVideoUpdatedFields(long durationMs, int width, int height) {
    this.durationMs = durationMs;
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MediaStoreVideoUpdatedFields) {
      MediaStoreVideoUpdatedFields that = (MediaStoreVideoUpdatedFields) o;
      return (this.durationMs == that.durationMs)
          && (this.width == that.width)
          && (this.height == that.height);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and xoring. The long duration is folded by
    // xoring its high and low 32 bits, so objects equal under equals always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((durationMs >>> 32) ^ durationMs);
    h$ *= 1000003;
    h$ ^= width;
    h$ *= 1000003;
    h$ ^= height;
    return h$;
  }

  @Override
  public final String toString() {
    return "MediaStoreVideoUpdatedFields{"
        + "durationMs=" + this.durationMs + ", "
        + "width=" + this.width + ", "
        + "height=" + this.height
        + "}";
  }
}
