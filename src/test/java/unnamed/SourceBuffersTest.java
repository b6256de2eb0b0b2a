package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Test;

public final class SourceBuffersTest {

  @Test
  public void readsLinesNumbersAndTheRestThroughTheInputStream() throws IOException {
    Buffer2 raw = new Buffer2();
    raw.writeUtf8("line one\r\nline two\n");
    raw.write(new byte[] {0, 0, 1, 0, 1, 0}, 0, 6);
    raw.writeUtf8("tail");
    BufferSource source = SourceBuffers.buffer(raw);

    assertTrue(source.rangeEquals(ByteString.encodeUtf8("line one")));
    assertFalse(source.rangeEquals(ByteString.encodeUtf8("line two")));
    assertEquals("line one", source.readUtf8Line());
    assertEquals("line two", source.readUtf8Line());
    assertEquals(256, source.readInt());
    assertEquals(256, source.readShort());
    InputStream in = source.inputStream();
    byte[] tail = new byte[8];
    assertEquals(4, in.read(tail, 0, 8));
    assertEquals("tail", new String(tail, 0, 4, "UTF-8"));
    assertEquals(-1, in.read());
    assertTrue(source.exhausted());
    assertNull(source.readUtf8Line());
  }

  @Test
  public void shortSourcesFailWithEndOfFileAndClosedOnesRefuseReads() throws IOException {
    Buffer2 raw = new Buffer2();
    raw.writeUtf8("ab");
    BufferSource source = SourceBuffers.buffer(raw);
    try {
      source.readByteArray(3);
      fail();
    } catch (EOFException expected) {
    }
    assertEquals("ab", source.readString(IoUtil.UTF_8));
    source.close();
    try {
      source.inputStream().read();
      fail();
    } catch (IOException expected) {
      assertEquals("closed", expected.getMessage());
    }
  }
}
