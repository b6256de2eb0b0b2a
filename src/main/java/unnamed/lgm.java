package unnamed;

import java.io.ByteArrayOutputStream;

/** An output stream that collects the bytes written to it into a byte string (see lgn.z). */
public final class lgm extends ByteArrayOutputStream {
  lgm(int initialCapacity) {
    super(initialCapacity);
  }

  /** The bytes written so far, as a byte string. */
  public synchronized lgn b() {
    return new lgn(toByteArray());
  }
}
