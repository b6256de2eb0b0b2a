/*
 * Checks that ObservableUtils.concatAll subscribes its sources one after another, so that the
 * first value to come out belongs to the earliest source that has one. An empty list of sources
 * yields nothing. A later source is subscribed only once the earlier one has signalled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class ObservableUtilsTest {

  /**
   * take(1) keeps just the first value of the concatenation, which is the answer of the first
   * source that produces one.
   */
  private static List<Object> firstOf(List<Observable3<Object>> providers) {
    List<Object> values = new ArrayList<>();
    ObservableUtils.concatAll(providers).take(1L).subscribe(values::add);
    return values;
  }

  @Test
  public void theFirstSourceThatHasAValueAnswers() {
    assertEquals(List.of(1), firstOf(List.of(Observable3.just(1), Observable3.just(2))));
    assertEquals(
        List.of(2), firstOf(List.of((Observable3<Object>) (Observable3) EmptyObservable.INSTANCE, Observable3.just(2))));
    assertEquals(List.of(), firstOf(List.of()));

    // A later source is asked only once the one before it has signalled.
    LensPublisher<Object> slow = LensPublisher.create();
    List<Object> values = new ArrayList<>();
    // Without take(1) both values arrive, but just(2) is reached only after slow has emitted.
    ObservableUtils.concatAll(List.of(slow, Observable3.just(2))).subscribe(values::add);
    assertEquals(List.of(), values);
    slow.onNext(1);
    assertEquals(List.of(1, 2), values);
  }
}
