/*
 * Wraps an input stream and feeds each byte actually read into a hasher from the given hashing
 * function, so the hash covers exactly the bytes consumed. mark does nothing and reset throws, so
 * no bytes are read twice. skip is inherited from FilterInputStream and bypasses the hasher.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class HashingInputStream extends FilterInputStream {
  public final ByteWriter hasher;

  public HashingInputStream(HashingFunction byteSource, InputStream inputStream) {
    super(inputStream);
    // getClass throws NullPointerException for a null stream before a hasher is created.
    inputStream.getClass();
    this.hasher = byteSource.newHasher();
  }

  @Override
  public final void mark(int i) {
  }

  @Override
  public final boolean markSupported() {
    return false;
  }

  @Override
  public final int read() throws IOException {
    int read = this.in.read();
    // The end-of-stream value -1 is never hashed.
    if (read != -1) {
      this.hasher.writeByte((byte) read);
    }
    return read;
  }

  @Override
  public final void reset() throws IOException {
    throw new IOException("reset not supported");
  }

  @Override
  public final int read(byte[] bArr, int i, int i2) throws IOException {
    int read = this.in.read(bArr, i, i2);
    // Only the bytes actually returned are hashed; for example, asking for 100 and getting 40
    // hashes 40.
    if (read != -1) {
      this.hasher.writeBytes(bArr, i, read);
    }
    return read;
  }
}
