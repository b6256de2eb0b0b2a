/*
 * Checks that HeaderUtils.endsWith on a key's ASCII bytes matches BINARY_HEADER_SUFFIX only at the
 * very end of the key.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public final class HeaderUtilsTest {

  private static boolean binary(String key) {
    return HeaderUtils.endsWith(key.getBytes(StandardCharsets.US_ASCII), HeaderUtils.BINARY_HEADER_SUFFIX);
  }

  @Test
  public void onlyKeysEndingInBinAreBinaryHeaders() {
    assertTrue(binary("grpc-status-details-bin"));
    // The suffix alone counts as a match.
    assertTrue(binary("-bin"));
    // "-bin" inside the key but not at its end does not match, and "bin" is one byte shorter than
    // "-bin".
    assertFalse(binary("x-bin-key"));
    assertFalse(binary("bin"));
  }
}
