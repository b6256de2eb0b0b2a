/*
 * Tests BaseBinaryCodec's two codecs: INSTANCE as base64 that decodes with or without padding, and
 * encoder as lower-case hex. Both reject input whose length no whole number of bytes encodes to.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public final class BaseBinaryCodecTest {

  @Test
  public void base64RoundTripsWithAndWithoutPadding() {
    byte[] hi = "hi".getBytes(StandardCharsets.US_ASCII);

    assertEquals("aGk=", BaseBinaryCodec.INSTANCE.encode(hi));
    assertArrayEquals(hi, BaseBinaryCodec.INSTANCE.decode("aGk="));
    assertArrayEquals(hi, BaseBinaryCodec.INSTANCE.decode("aGk"));
    assertArrayEquals(
        "hello world".getBytes(StandardCharsets.US_ASCII),
        BaseBinaryCodec.INSTANCE.decode("aGVsbG8gd29ybGQ="));
  }

  @Test
  public void base64RejectsALengthThatNoBytesEncodeTo() {
    // Five characters cannot end a base64 group: the lone character after a full four-character
    // group carries only six bits.
    assertThrows(IllegalArgumentException.class, () -> BaseBinaryCodec.INSTANCE.decode("aGVsb"));
  }

  @Test
  public void hexWritesTwoLowerCaseDigitsPerByteAndReadsThemBack() {
    byte[] bytes = {0, (byte) 0xab, 0x7f};

    assertEquals("00ab7f", BaseBinaryCodec.encoder.encode(bytes));
    assertArrayEquals(bytes, BaseBinaryCodec.encoder.decode("00ab7f"));
    // Three hex digits leave half a byte over.
    assertThrows(IllegalArgumentException.class, () -> BaseBinaryCodec.encoder.decode("0ab"));
  }
}
