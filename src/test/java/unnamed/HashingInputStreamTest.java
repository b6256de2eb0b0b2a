/*
 * Checks that HashingInputStream and HashingOutputStream feed every byte passing through them into
 * a Murmur3_32 hasher. The digest after streaming equals hashing the whole array at once, and the
 * bytes still reach the wrapped stream. Both the single-byte and the bulk read and write calls are
 * exercised.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

public final class HashingInputStreamTest {

  @Test
  public void bytesReadThroughTheStreamHashAsTheWholeArrayDoes() throws IOException {
    byte[] data = "lens content, eleven plus".getBytes("UTF-8");
    HashingInputStream in =
        new HashingInputStream(Murmur3_32HashFunction.INSTANCE, new ByteArrayInputStream(data));
    // The data is 25 ASCII bytes: one read() takes the first, then bulk reads of 7, 7, 7 and 3
    // take the rest before -1, so the short final chunk is hashed too.
    byte[] buffer = new byte[7];
    in.read();
    while (in.read(buffer, 0, buffer.length) != -1) {}
    Digest whole = ((Murmur3_32HashFunction) Murmur3_32HashFunction.INSTANCE).hashBytes(data);
    // hasher.buffer() yields the digest of everything read so far, here the whole input.
    assertEquals(whole, in.hasher.buffer());
    // Pins the leading int of the digest of zero bytes at 0.
    assertEquals(0, ((Murmur3_32HashFunction) Murmur3_32HashFunction.INSTANCE).hashBytes(new byte[0]).getLeadingInt());
  }

  @Test
  public void bytesWrittenThroughTheStreamAreHashedAndPassedOn() throws IOException {
    byte[] data = {1, 2, 3, 4, 5};
    ByteArrayOutputStream sink = new ByteArrayOutputStream();
    HashingOutputStream out = new HashingOutputStream(Murmur3_32HashFunction.INSTANCE, sink);
    // Four bytes go through the bulk write and the fifth through write(int), so the digest
    // matching all five bytes, and not just the first four, shows that both paths feed the hasher.
    out.write(data, 0, 4);
    out.write(5);
    Digest hash = out.hasher.buffer();
    assertEquals(((Murmur3_32HashFunction) Murmur3_32HashFunction.INSTANCE).hashBytes(data), hash);
    assertNotEquals(((Murmur3_32HashFunction) Murmur3_32HashFunction.INSTANCE).hashBytes(new byte[] {1, 2, 3, 4}), hash);
    // All five bytes were also passed on to the sink.
    assertEquals(5, sink.size());
  }
}
