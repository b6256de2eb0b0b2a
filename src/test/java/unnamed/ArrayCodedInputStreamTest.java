/*
 * Checks that ArrayCodedInputStream refuses a length-delimited field whose declared length runs
 * far past its buffer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public final class ArrayCodedInputStreamTest {

  @Test
  public void aFieldLengthNearTheIntMaximumAfterItsTagIsTruncated() {
    // Field 1, length-delimited, declaring 2147483647 bytes; its tag and length take six bytes.
    byte[] message = {10, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 7, 1};
    ArrayCodedInputStream input = new ArrayCodedInputStream(message, message.length);
    assertEquals(10, input.readTag());
    int length = input.readRawVarint32();

    // Position six plus the declared 2147483647 does not fit in an int, so the limit must be
    // rejected rather than wrapped.
    assertThrows(ProtoParseException.class, () -> input.pushLimit(length));
  }
}
