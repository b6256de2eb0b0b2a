/*
 * A single test checks that ChainedOperator passes each batcher the items returned by the batcher
 * before it. It feeds the first batcher the input and returns the last batcher's output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Test;

public final class ChainedOperatorTest {

  @Test
  public void eachBatcherGetsTheItemsThatTheOneBeforeGave() {
    IterableBatcher<String> dropEmpty = items -> {
      List<String> kept = new ArrayList<>();
      items.forEach(item -> { if (!item.isEmpty()) kept.add(item); });
      return Single2.just(kept);
    };
    IterableBatcher<String> upperCase = items -> {
      List<String> upper = new ArrayList<>();
      items.forEach(item -> upper.add(item.toUpperCase(Locale.ROOT)));
      return Single2.just(upper);
    };

    // dropEmpty runs first and removes "", then upperCase changes the two words left, in their
    // order. blockingGet waits for the Single2 to give its result.
    Iterable<?> result = new ChainedOperator(List.of(dropEmpty, upperCase))
        .batch(List.of("metric", "", "event")).blockingGet();

    assertEquals(List.of("METRIC", "EVENT"), result);
  }
}
