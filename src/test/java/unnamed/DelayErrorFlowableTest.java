/*
 * Checks DelayErrorFlowable, with its flag set to true, over an IterableSource. A subscriber that
 * requests one item gets the single item and then completion. An empty source gives a
 * NoSuchElementException, and two items give an IllegalArgumentException with no item before it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public final class DelayErrorFlowableTest {

  /** Requests one item and records what arrives. */
  private static List<Object> single(List<String> items) {
    List<Object> signals = new ArrayList<>();
    // The list is returned right after subscribe, so every signal must arrive synchronously within
    // this call.
    new DelayErrorFlowable<>(new IterableSource<>(items), true).subscribe(
        new DownstreamSubscriber<String>() {
          @Override public void onSubscribe(Subscription s) { s.request(1); }
          @Override public void onNext(String item) { signals.add(item); }
          @Override public void onError(Throwable t) { signals.add(t); }
          @Override public void onComplete() { signals.add("complete"); }
        });
    return signals;
  }

  @Test
  public void givesTheOneItemAndFailsOnNoneOrMore() {
    assertEquals(Arrays.asList("photo", "complete"), single(Collections.singletonList("photo")));

    List<Object> none = single(Collections.emptyList());
    assertEquals(1, none.size());
    assertTrue(none.get(0) instanceof NoSuchElementException);

    // With two items only the error arrives, so the first item is not emitted on its own.
    List<Object> two = single(Arrays.asList("photo", "video"));
    assertEquals(1, two.size());
    assertTrue(two.get(0) instanceof IllegalArgumentException);
  }
}
