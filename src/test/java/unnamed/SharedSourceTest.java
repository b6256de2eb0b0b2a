/*
 * Tests SharedSource, which multicasts one upstream subscription to many listeners and wraps each
 * item in a QueuedItem. Listeners that join late are replayed the items already received, and the
 * upstream is disposed when the last listener leaves. share builds the Observable3 from an empty
 * listener list and an empty reference. record appends each item's value, "error" or "done" to a
 * list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public final class SharedSourceTest {

  @Test
  public void listenersShareOneSubscriptionAndLateOnesGetTheQueuedItems() {
    BehaviorSubject<String> upstream = BehaviorSubject.create();
    AtomicInteger subscriptions = new AtomicInteger();
    // The lifecycle hook counts how many times the upstream is subscribed.
    Observable3<Object> shared = share(upstream.doOnLifecycle(d -> subscriptions.incrementAndGet(), () -> {}));

    List<String> early = record(shared);
    upstream.onNext("a");
    // The late listener joins after "a", yet the assertions below expect it to receive "a" as
    // well.
    List<String> late = record(shared);
    upstream.onNext("b");
    upstream.onComplete();

    // Two listeners caused only one upstream subscription.
    assertEquals(1, subscriptions.get());
    assertEquals(List.of("a", "b", "done"), early);
    assertEquals(List.of("a", "b", "done"), late);
  }

  @Test
  public void theLastListenerToLeaveDisposesTheUpstream() {
    BehaviorSubject<String> upstream = BehaviorSubject.create();
    AtomicBoolean disposed = new AtomicBoolean();
    // The dispose hook records when the upstream subscription is disposed.
    Observable3<Object> shared = share(upstream.doOnLifecycle(d -> {}, () -> disposed.set(true)));

    Disposable first = shared.subscribe(item -> {});
    Disposable second = shared.subscribe(item -> {});
    first.dispose();
    // One listener is still subscribed, so the upstream stays connected.
    assertFalse(disposed.get());
    second.dispose();
    assertTrue(disposed.get());
  }

  private static Observable3<Object> share(Observable3<String> upstream) {
    return Observable3.create(new SharedSource(new CopyOnWriteArrayList(), new AtomicReference(), upstream));
  }

  private static List<String> record(Observable3<Object> shared) {
    List<String> seen = new ArrayList<>();
    shared.subscribe(
        item -> seen.add((String) ((QueuedItem) item).value),
        error -> seen.add("error"),
        () -> seen.add("done"));
    return seen;
  }
}
