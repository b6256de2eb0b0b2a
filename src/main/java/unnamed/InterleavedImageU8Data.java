/*
 * Holds an interleaved image pointer together with its size as a value, with field-by-field
 * equality, a matching hash and a readable string.
 */
package unnamed;

public final class InterleavedImageU8Data {
  public InterleavedImagePointer interleavedImageU8;
  public Size2 size;

  public InterleavedImageU8Data() {
  }

  public InterleavedImageU8Data(InterleavedImagePointer interleavedImageU8, Size2 size) {
    this.interleavedImageU8 = interleavedImageU8;
    this.size = size;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof InterleavedImageU8Data) {
      InterleavedImageU8Data other = (InterleavedImageU8Data) obj;
      // Fields of this instance are dereferenced, so a null field throws NullPointerException
      // here.
      return this.interleavedImageU8.equals(other.interleavedImageU8) &&
          this.size.equals(other.size);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int imageHash = this.interleavedImageU8.hashCode();
    int sizeHash = this.size.hashCode();
    // Mixes the two field hashes with the multiplier 1000003; int overflow simply wraps, which
    // does not matter for a hash.
    int seed = (imageHash ^ 1000003);
    return (seed * 1000003) ^ sizeHash;
  }

  @Override
  public final String toString() {
    String imageText = String.valueOf(this.interleavedImageU8);
    String sizeText = String.valueOf(this.size);
    // The 50 only pre-sizes the builder for the fixed label text; it grows if the result runs
    // longer.
    StringBuilder sb = new StringBuilder(
        imageText.length() + 50 + sizeText.length());
    sb.append("InterleavedImageU8Data{interleavedImageU8=");
    sb.append(imageText);
    sb.append(", size=");
    sb.append(sizeText);
    sb.append("}");
    return sb.toString();
  }
}
