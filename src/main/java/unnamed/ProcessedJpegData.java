/*
 * Holds a byte buffer with an image size and a rotation flag as a value. create() fills a
 * ProcessedJpegDataBuilder, rejecting a null buffer or size, then builds the object; equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ProcessedJpegData {
  public ByteBuffer byteBuffer;
  public Size2 size;
  public boolean isRotated;

  public ProcessedJpegData() {
  }

  public ProcessedJpegData(ByteBuffer byteBuffer, Size2 size, boolean isRotated) {
    this.byteBuffer = byteBuffer;
    this.size = size;
    this.isRotated = isRotated;
  }

  /**
   * byteBuffer is checked before size, so with both null the message is "Null byteBuffer".
   * isRotated is boxed from a primitive, so it is non-null by the time the missing-property check
   * runs.
   */
  public static ProcessedJpegData create(ByteBuffer byteBuffer, Size2 size, boolean isRotated) {
    ProcessedJpegDataBuilder builder = new ProcessedJpegDataBuilder();
    if (byteBuffer != null) {
      builder.byteBuffer = byteBuffer;
      if (size != null) {
        builder.size = size;
        builder.isRotated = Boolean.valueOf(isRotated);
        String str = "";
        if (builder.byteBuffer == null) {
          str = String.valueOf(str).concat(" byteBuffer");
        }
        if (builder.size == null) {
          str = String.valueOf(str).concat(" size");
        }
        if (builder.isRotated == null) {
          str = String.valueOf(str).concat(" isRotated");
        }
        if (str.isEmpty()) {
          return new ProcessedJpegData(builder.byteBuffer, builder.size, builder.isRotated.booleanValue());
        }
        throw new IllegalStateException(String.valueOf("Missing required properties:").concat(String.valueOf(str)));
      }
      throw new NullPointerException("Null size");
    }
    throw new NullPointerException("Null byteBuffer");
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ProcessedJpegData) {
      ProcessedJpegData other = (ProcessedJpegData) obj;
      // ByteBuffer.equals compares the remaining bytes from position to limit, so buffers with the
      // same remaining content are equal even when their capacities or earlier bytes differ.
      return this.byteBuffer.equals(other.byteBuffer) &&
          this.size.equals(other.size) &&
          this.isRotated == other.isRotated;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // ByteBuffer.hashCode also depends on the remaining bytes, so moving the stored buffer's
    // position changes this hash.
    int bufferHash = this.byteBuffer.hashCode();
    int sizeHash = this.size.hashCode();
    boolean rotated = this.isRotated;
    int seed = (bufferHash ^ 1000003);
    return ((seed * 1000003) ^ sizeHash) * 1000003 ^ (true != rotated ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    // String.valueOf on a ByteBuffer describes its position, limit and capacity rather than its
    // bytes; 54 pre-sizes the builder for the labels.
    String bufferText = String.valueOf(this.byteBuffer);
    String sizeText = String.valueOf(this.size);
    boolean rotated = this.isRotated;
    StringBuilder sb = new StringBuilder(
        bufferText.length() + 54 + sizeText.length());
    sb.append("ProcessedJpegData{byteBuffer=");
    sb.append(bufferText);
    sb.append(", size=");
    sb.append(sizeText);
    sb.append(", isRotated=");
    sb.append(rotated);
    sb.append("}");
    return sb.toString();
  }
}
