package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/** An immutable string of bytes, as a protobuf-lite message holds it; {@link #b} is the empty one. */
public class lgn implements Serializable {
  public static final lgn b = new lgn(new byte[0]);

  /** The bytes, never changed once the string is made. */
  public final byte[] bytes;

  protected lgn(byte[] bytes) {
    this.bytes = bytes;
  }

  /** A stream that collects bytes into a byte string, with room for {@code initialCapacity} of them at first. */
  public static lgm z(int initialCapacity) {
    return new lgm(initialCapacity);
  }

  /** The byte at {@code index}. */
  public final boolean isEmpty() {
    return bytes.length == 0;
  }

  public final byte a(int index) {
    return bytes[index];
  }

  /** The number of bytes. */
  public final int e() {
    return bytes.length;
  }

  /** A copy of the bytes. */
  public final byte[] A() {
    return bytes.clone();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof lgn && Arrays.equals(bytes, ((lgn) other).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
}
