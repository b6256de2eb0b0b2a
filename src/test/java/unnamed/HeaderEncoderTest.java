package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public final class HeaderEncoderTest {

  private static byte[] text(String value) {
    return value.getBytes(StandardCharsets.US_ASCII);
  }

  @Test
  public void binaryValuesAreDecodedAndACommaSplitsOneIntoAnEntryPerValue() {
    byte[][] encoded =
        HeaderEncoder.encodeHeaders(
            Arrays.asList(
                new HeaderEntry("a", "b"),
                new HeaderEntry("k-bin", "AQI=,AwQ="),
                new HeaderEntry("m-bin", "BQY=")));

    assertEquals(8, encoded.length);
    assertArrayEquals(text("a"), encoded[0]);
    assertArrayEquals(text("b"), encoded[1]);
    assertArrayEquals(text("k-bin"), encoded[2]);
    assertArrayEquals(new byte[] {1, 2}, encoded[3]);
    assertArrayEquals(text("k-bin"), encoded[4]);
    assertArrayEquals(new byte[] {3, 4}, encoded[5]);
    assertArrayEquals(text("m-bin"), encoded[6]);
    assertArrayEquals(new byte[] {5, 6}, encoded[7]);
  }
}
