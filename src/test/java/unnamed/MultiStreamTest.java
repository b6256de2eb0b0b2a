/*
 * Checks that MultiStream.close goes on closing later streams after one throws, and passes over a
 * null slot.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Test;

public final class MultiStreamTest {

  @Test
  public void closeClosesEveryStreamEvenWhenOneFails() {
    // A one-element array lets the anonymous class set a flag the test can read.
    boolean[] closed = new boolean[1];
    InputStream failing = new ByteArrayInputStream(new byte[0]) {
      @Override
      public void close() throws IOException {
        throw new IOException("broken");
      }
    };
    InputStream last = new ByteArrayInputStream(new byte[0]) {
      @Override
      public void close() {
        closed[0] = true;
      }
    };
    // The long array gives one zero per stream, matching the three slots.
    new MultiStream(new InputStream[] {failing, null, last}, new long[] {0, 0, 0}).close();
    assertTrue(closed[0]);
  }
}
