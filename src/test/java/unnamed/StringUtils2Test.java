/*
 * Checks splitting on several delimiters, where adjacent or trailing delimiters give empty pieces,
 * and that isBlank counts a non-breaking space as blank.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public final class StringUtils2Test {

  @Test
  public void splitsOnAnyOfSeveralDelimitersKeepingEmptyPieces() {
    // The trailing ';' gives an empty last piece, so five pieces in all.
    assertEquals(
        Arrays.asList("a", "", "b", "c", ""),
        StringUtils2.splitByChars("a,,b;c;", new char[] {',', ';'}));
    // A metric's name split at its dots (OperationalMetricCodec).
    assertEquals(
        Arrays.asList("camera", "", "open"),
        StringUtils2.splitByAny("camera..open", new String[] {"."}));
  }

  @Test
  public void unicodeSpacesCountAsBlank() {
    assertTrue(StringUtils2.isBlank("\u00a0 \t"));
    assertFalse(StringUtils2.isBlank(" a "));
  }
}
