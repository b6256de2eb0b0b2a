/*
 * Checks that ProtoBackedInputStream reads out exactly the bytes that toByteArray gives for its
 * message, in one read or in pieces, and that available counts the bytes still left. message
 * builds a BatchMetadata with only its type name set.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public final class ProtoBackedInputStreamTest {

  private static BatchMetadata message() {
    MessageBuilder3 builder = BatchMetadata.DEFAULT_INSTANCE.newBuilder();
    builder.ensureMutable();
    BatchMetadata.setTypeName((BatchMetadata) builder.message, "type.example/Batch");
    return (BatchMetadata) builder.build();
  }

  @Test
  public void writesTheWholeMessageIntoALargeEnoughReadAndThenEnds() throws IOException {
    BatchMetadata message = message();
    byte[] expected = message.toByteArray();
    ProtoBackedInputStream stream = new ProtoBackedInputStream(message, null);

    assertEquals(expected.length, stream.available());
    byte[] read = new byte[expected.length + 4];
    // The read starts at offset 2 and asks for length + 2 bytes, but returns only the message
    // length and fills read from 2 up to 2 + length.
    assertEquals(expected.length, stream.read(read, 2, expected.length + 2));

    assertArrayEquals(expected, Arrays.copyOfRange(read, 2, 2 + expected.length));
    assertEquals(0, stream.available());
    // Once the whole message has been read, the stream reports end with -1.
    assertEquals(-1, stream.read(read, 0, read.length));
  }

  @Test
  public void aShortReadTakesTheMessageInPieces() throws IOException {
    BatchMetadata message = message();
    byte[] expected = message.toByteArray();
    ProtoBackedInputStream stream = new ProtoBackedInputStream(message, null);

    byte[] first = new byte[3];
    assertEquals(3, stream.read(first, 0, 3));
    assertArrayEquals(Arrays.copyOf(expected, 3), first);
    // After a 3-byte read, available counts only the bytes that remain.
    assertEquals(expected.length - 3, stream.available());
  }
}
