/*
 * Checks a subscriber that turns a single-value source into a backpressured stream. A value from
 * onSuccess waits until the downstream requests, and repeated requests deliver it and completion
 * only once. Cancelling disposes the upstream and drops any later value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class ForwardingSubscriberTest {

  /**
   * Records every item, error and completion in order and keeps the subscription it is handed.
   */
  private static final class Recorder implements DownstreamSubscriber<Object> {
    final List<Object> events = new ArrayList<>();
    Subscription subscription;

    @Override
    public void onSubscribe(Subscription s) {
      subscription = s;
    }

    @Override
    public void onNext(Object t) {
      events.add(t);
    }

    @Override
    public void onError(Throwable t) {
      events.add(t);
    }

    @Override
    public void onComplete() {
      events.add("complete");
    }
  }

  /**
   * An upstream handle that only notes whether it was disposed.
   */
  private static final class Upstream implements Disposable {
    boolean disposed;

    @Override
    public void dispose() {
      disposed = true;
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }

  @Test
  public void valueWaitsForTheRequestThenCompletes() {
    Recorder downstream = new Recorder();
    ForwardingSubscriber<Object> subscriber = new ForwardingSubscriber<>(downstream);
    subscriber.onSubscribe(new Upstream());

    subscriber.onSuccess("photo");
    // Nothing is delivered before a request, even though the value is already there.
    assertTrue(downstream.events.isEmpty());

    downstream.subscription.request(1);
    // The second request finds the value already sent and adds no second copy.
    downstream.subscription.request(1);
    assertEquals(List.of("photo", "complete"), downstream.events);
  }

  @Test
  public void cancelDisposesUpstreamAndDropsTheValue() {
    Recorder downstream = new Recorder();
    ForwardingSubscriber<Object> subscriber = new ForwardingSubscriber<>(downstream);
    Upstream upstream = new Upstream();
    subscriber.onSubscribe(upstream);

    downstream.subscription.request(1);
    downstream.subscription.cancel();
    // A value arriving after cancel is not forwarded.
    subscriber.onNext("late");

    assertTrue(upstream.disposed);
    assertTrue(downstream.events.isEmpty());
  }
}
