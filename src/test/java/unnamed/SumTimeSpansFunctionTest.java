/*
 * Checks that 2 and 3 sum to 5 and that the adapter sums an empty list to 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public final class SumTimeSpansFunctionTest {

  @Test
  public void sumsTheSpansOfTheList() {
    assertEquals(5L, SumTimeSpansFunction.INSTANCE.transform(Arrays.asList(2L, 3L)));
    assertEquals(0L, SumTimeSpansAdapter.INSTANCE.transform(Arrays.asList()));
  }
}
