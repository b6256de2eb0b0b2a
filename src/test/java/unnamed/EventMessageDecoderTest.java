/*
 * Builds an event message by hand and checks that the decoder reads it back as two NUL-terminated
 * UTF-8 strings, then two 64-bit values, then the remaining bytes as the message data.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class EventMessageDecoderTest {

  @Test
  public void readsTheSchemeValueAndMessageOfAnEvent() {
    // 64 bytes leaves room for the 37 written: 15+1 and 1+1 for the strings, 8+8 for the longs and
    // 3 for the data.
    ByteBuffer message = ByteBuffer.allocate(64);
    message.put("urn:scte:scte35".getBytes(StandardCharsets.UTF_8)).put((byte) 0);
    message.put("1".getBytes(StandardCharsets.UTF_8)).put((byte) 0);
    message.putLong(3000).putLong(42).put(new byte[] {7, 8, 9});
    FrameCounter sample = new FrameCounter();
    // Only the bytes written, up to the position, are copied into the sample, and flip lets the
    // decoder read from the start.
    sample.ensureCapacity(message.position());
    sample.buffer.put(message.array(), 0, message.position());
    sample.flip();

    EventEntry event = (EventEntry) new EventMessageDecoder().parse(sample).entries[0];

    assertEquals("urn:scte:scte35", event.scheme);
    assertEquals("1", event.value);
    // Per the assertions, the first long is read as the duration and the second as the id.
    assertEquals(3000, event.duration);
    assertEquals(42, event.id);
    assertArrayEquals(new byte[] {7, 8, 9}, event.messageData);
  }
}
