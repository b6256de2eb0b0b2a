/*
 * Checks that IndexUtils.toZeroBasedIndex subtracts one, so one-based positions 1 and 5 become 0
 * and 4.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class IndexUtilsTest {

  @Test
  public void aOneBasedIndexBecomesTheZeroBasedOne() {
    assertEquals(0, IndexUtils.toZeroBasedIndex(1));
    assertEquals(4, IndexUtils.toZeroBasedIndex(5));
  }
}
