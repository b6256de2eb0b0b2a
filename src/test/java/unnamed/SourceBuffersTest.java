/*
 * Checks the InputStream view of a buffered source over a Buffer2. Single-byte and bulk reads
 * drain the bytes in order, and both return -1 once nothing is left. After close, a read throws an
 * IOException whose message is "closed".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InputStream;
import org.junit.Test;

/** A downloaded lens body is read through its source's input stream (LensContentDownloader). */
public final class SourceBuffersTest {

  @Test
  public void theBodyIsReadWholeThroughTheInputStreamAndAClosedOneRefusesReads() throws IOException {
    Buffer2 raw = new Buffer2();
    raw.writeUtf8("lens archive");
    InputStream in = SourceBuffers.buffer(raw).inputStream();

    assertEquals('l', in.read());
    byte[] rest = new byte[32];
    // The 12-byte text minus the one byte already read leaves 11, fewer than the 32 asked for, so
    // the bulk read returns a short count.
    assertEquals(11, in.read(rest, 0, 32));
    assertEquals("ens archive", new String(rest, 0, 11, "UTF-8"));
    assertEquals(-1, in.read());
    assertEquals(-1, in.read(rest, 0, 32));

    in.close();
    try {
      in.read();
      fail();
    } catch (IOException expected) {
      assertEquals("closed", expected.getMessage());
    }
  }
}
