/*
 * Tests no-network handling built on a coordinator that reads network state from a monitor and
 * classifies errors with a cause-chain matcher. One test checks that batching metrics returns the
 * same elements and that an empty list yields nothing. The other subscribes a source that fails
 * with a connection error on its first call. It checks that nothing is delivered before any
 * network state is reported, then reports an internet-connected Wi-Fi state and expects the
 * resubscribed source to succeed. An error of another type is expected to reach the subscriber
 * unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class TransformingObservableTest {
  private final TimedWaiter environment = new TimedWaiter(TimeUnit.SECONDS);
  private final NetworkMonitor monitor = new NetworkMonitor(RuntimeEnvironment.getApplication(),
      () -> new CompositeConfigurationProvider(environment, new ModeFlags(0, false)), null, null, null,
      new ComponentRegistry(FeatureRegistry.DEFAULT.forName("monitor"), environment.executors).getScheduler(), null, null, null);
  // The session's error matcher over the first commit's transport-error rule.
  private final Coordinator coordinator = new Coordinator(environment, () -> monitor,
      () -> new CauseChainMatcher(() -> Collections.singleton(new RetryPredicate2(null))));
  /**
   * The factory shares the coordinator, so a network change pushed into the monitor reaches every
   * transformer it creates.
   */
  private final NoNetworkTransformerFactory factory = new NoNetworkTransformerFactory(coordinator, FeatureRegistry.DEFAULT);

  @Test
  public void aBatchTheServiceRefusesIsKeptWholeAndAnEmptyOneLeavesNothing() {
    ComponentRegistry emitter = new ComponentRegistry(FeatureRegistry.DEFAULT.forName("test"), environment.executors);
    TransformingObservable<Metric> publisher = new TransformingObservable<>(OperationalEventPublisher.INSTANCE,
        () -> ComponentFactory6.createRemoteCameraKitClient(null, null, null, null, null, null, null, null, null),
        emitter, factory);
    List<Metric> events = Collections.singletonList(new CounterMetric("lens.apply", 1L, 1L));

    List<Metric> kept = new ArrayList<>();
    // The result is copied into a list so it can be compared with the input by list equality.
    publisher.batch(events).blockingGet().forEach(kept::add);
    assertEquals(events, kept);
    assertFalse(publisher.batch(Collections.<Metric>emptyList()).blockingGet().iterator().hasNext());
  }

  @Test
  public void aTransportFailureIsRetriedOnceTheNetworkReachesTheInternetAndOtherFailuresGoOn() throws Exception {
    AtomicInteger calls = new AtomicInteger();
    // The counter makes only the first subscription fail, so "sent" can only arrive if the stage
    // subscribes again.
    Single2<String> flaky = Single2.create(sink -> {
      if (calls.incrementAndGet() == 1) {
        sink.onError(new ConnectException("offline"));
      } else {
        sink.onSuccess("sent");
      }
    });
    // Values and errors go into the same queue, so one poll sees whichever arrives first; a
    // capacity of two leaves room for both.
    BlockingQueue<Object> results = new ArrayBlockingQueue<>(2);
    flaky.compose((ProcessorStage<String>) factory.processorFor(new CustomMaxCount())).subscribe(results::add, results::add);

    // The pause gives an early retry time to happen; an empty queue and a single call afterwards
    // show the failure was held, neither retried nor passed on.
    Thread.sleep(100);
    assertTrue(results.isEmpty());
    assertEquals(1, calls.get());
    // A state that reports internet access is what lets the held call be retried.
    monitor.onNetworkChanged(new PresentValue<>(new NetworkState() {
      @Override public boolean hasInternet() { return true; }
      @Override public NetworkType getType() { return NetworkType.WIFI; }
      @Override public boolean isWifi() { return true; }
    }));
    assertEquals("sent", results.poll(5, TimeUnit.SECONDS));

    // This exception is not a ConnectException, so the stage is expected to pass the same instance
    // straight to the error callback without waiting for the network.
    IllegalStateException refused = new IllegalStateException("refused");
    Single2.<String>create(sink -> sink.onError(refused))
        .compose((ProcessorStage<String>) factory.processorFor(new CustomMaxCount())).subscribe(results::add, results::add);
    assertEquals(refused, results.poll(5, TimeUnit.SECONDS));
  }
}
