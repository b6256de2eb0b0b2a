/*
 * Checks that OrientationParser.fromName matches VERTICAL and HORIZONTAL by name regardless of
 * case. Any other name, and null, map to HORIZONTAL.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class OrientationParserTest {

  @Test
  public void namesMatchIgnoringCaseAndAnythingElseIsHorizontal() {
    assertEquals(Orientation.VERTICAL, OrientationParser.fromName("Vertical"));
    assertEquals(Orientation.HORIZONTAL, OrientationParser.fromName("horizontal"));
    // An unknown name falls back to HORIZONTAL instead of failing.
    assertEquals(Orientation.HORIZONTAL, OrientationParser.fromName("diagonal"));
    assertEquals(Orientation.HORIZONTAL, OrientationParser.fromName(null));
  }
}
