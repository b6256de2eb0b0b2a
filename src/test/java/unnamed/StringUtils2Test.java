package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public final class StringUtils2Test {

  @Test
  public void splitsOnAnyOfSeveralDelimitersKeepingEmptyPieces() {
    assertEquals(
        Arrays.asList("a", "", "b", "c", ""),
        StringUtils2.splitByChars("a,,b;c;", new char[] {',', ';'}));
    // At one index the delimiter listed first wins, so "::" is one delimiter, not two.
    assertEquals(
        Arrays.asList("x", "y", "z"),
        StringUtils2.splitByAny("x::y:z", new String[] {"::", ":"}));
  }

  @Test
  public void unicodeSpacesCountAsBlank() {
    assertTrue(StringUtils2.isBlank("\u00a0 \t"));
    assertFalse(StringUtils2.isBlank(" a "));
    assertEquals("a b", StringUtils2.trim("\u00a0 a b\n").toString());
  }
}
