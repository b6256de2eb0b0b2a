/*
 * Checks SubscriptionSource with two subscribers that ask for different amounts. An item goes out
 * only while every subscriber has demand, and cancelling the slow subscriber releases the held
 * item to the other.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SubscriptionSourceTest {

  private static final class Recorder implements DownstreamSubscriber<String> {
    final List<String> items = new ArrayList<>();
    Subscription subscription;
    boolean completed;

    @Override
    public void onSubscribe(Subscription s) {
      subscription = s;
    }

    @Override
    public void onNext(String item) {
      items.add(item);
    }

    @Override
    public void onError(Throwable t) {
      // Any error fails the test.
      throw new AssertionError(t);
    }

    @Override
    public void onComplete() {
      completed = true;
    }
  }

  @Test
  public void itemsGoToEverySubscriberAtThePaceOfTheSlowest_andACancelledOneGetsNoMore() {
    SubscriptionSource<String> source = SubscriptionSource.create();
    // init is called before any subscriber joins.
    source.init();
    Recorder fast = new Recorder();
    Recorder slow = new Recorder();
    source.subscribe(fast);
    source.subscribe(slow);
    fast.subscription.request(5);
    slow.subscription.request(1);

    source.onNext("a");
    // "b" is held because slow asked for one item and already has "a".
    source.onNext("b");
    assertEquals(List.of("a"), fast.items);
    assertEquals(List.of("a"), slow.items);

    // Cancelling slow frees "b" for fast, which still has 4 of its 5 requests left.
    slow.subscription.cancel();
    assertEquals(List.of("a", "b"), fast.items);
    source.onNext("c");
    source.onComplete();
    assertEquals(List.of("a", "b", "c"), fast.items);
    // slow receives nothing after it cancels.
    assertEquals(List.of("a"), slow.items);
    assertTrue(fast.completed);
  }
}
