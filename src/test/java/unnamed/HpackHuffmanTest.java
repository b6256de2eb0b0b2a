/*
 * Writes a string through HpackEncoder, compares the bytes with a fixed expected sequence, then
 * decodes them with HpackReader and checks the original text comes back.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public final class HpackHuffmanTest {

  @Test
  public void aStringGoesOutHuffmanCodedAsTheSpecWritesItAndReadsBackTheSame() throws Exception {
    Buffer2 out = new Buffer2();
    new HpackEncoder(out)
        .writeByteString(ByteString.of("www.example.com".getBytes(StandardCharsets.UTF_8)));
    byte[] written = out.readByteArray();

    // RFC 7541, C.4.1: the Huffman flag with length 12, then the code.
    int[] expected = {0x8c, 0xf1, 0xe3, 0xc2, 0xe5, 0xf2, 0x3a, 0x6b, 0xa0, 0xab, 0x90, 0xf4, 0xff};
    // The expected values are kept as ints because those above 0x7f are not byte literals; the
    // cast keeps the low eight bits.
    byte[] expectedBytes = new byte[expected.length];
    for (int i = 0; i < expected.length; i++) {
      expectedBytes[i] = (byte) expected[i];
    }
    assertArrayEquals(expectedBytes, written);

    Buffer2 in = new Buffer2();
    // The bytes are copied into a fresh buffer, so the reader sees exactly what the encoder wrote
    // and nothing else.
    in.write(written, 0, written.length);
    assertEquals(
        "www.example.com",
        new String(new HpackReader(in).readString().bytes, StandardCharsets.UTF_8));
  }
}
