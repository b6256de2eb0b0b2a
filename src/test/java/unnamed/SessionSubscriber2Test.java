/*
 * Tests that SessionSubscriber2 runs the flusher mapped to an event class when that class is
 * published while the latest enabled value is true. A class queued while disabled is flushed once
 * enabled turns true. Disposing the subscription stops any further flushing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public final class SessionSubscriber2Test {

  @Test
  public void aQueuedEventClassIsFlushedOnlyWhileMetricsAreEnabled() {
    AtomicInteger flushes = new AtomicInteger();
    Map<Class<?>, DeferredSingle> flushers = new HashMap<>();
    flushers.put(String.class, DeferredSingle.fromAction(flushes::incrementAndGet));
    LensPublisher<Class<?>> classes = new LensPublisher<>();
    LensPublisher<Boolean> enabled = new LensPublisher<>();
    Disposable subscription = new SafeSubscribeSource(new SessionSubscriber2(classes, enabled, flushers)).subscribe();

    enabled.onNext(false);
    classes.onNext(String.class);
    // Metrics are off, so the String class is queued and not flushed.
    assertEquals(0, flushes.get());
    enabled.onNext(true);
    // Turning metrics on flushes the queued String class once.
    assertEquals(1, flushes.get());
    classes.onNext(String.class);
    // While enabled, a newly published class is flushed at once.
    assertEquals(2, flushes.get());

    subscription.dispose();
    classes.onNext(String.class);
    // After disposal, publishing the class runs no flusher.
    assertEquals(2, flushes.get());
  }
}
