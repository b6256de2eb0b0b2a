/*
 * Checks that DelegatingSubscriber forwards an item and then an upstream error to the wrapped
 * Observer3, in that order and with the same exception instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class DelegatingSubscriberTest {

  @Test
  public void upstreamErrorReachesDownstreamAsError() {
    List<Object> events = new ArrayList<>();
    DelegatingSubscriber<Object> subscriber = new DelegatingSubscriber<>(new Observer3<Object>() {
      @Override
      public void onSubscribe(Disposable d) {}

      @Override
      public void onNext(Object t) {
        events.add(t);
      }

      @Override
      public void onError(Throwable e) {
        events.add(e);
      }

      @Override
      public void onComplete() {
        events.add("complete");
      }
    });
    IllegalStateException failure = new IllegalStateException("upstream failed");

    // No onSubscribe call comes before these signals, and they still reach the observer.
    subscriber.onNext("a");
    subscriber.onError(failure);

    assertEquals(List.of("a", failure), events);
  }
}
