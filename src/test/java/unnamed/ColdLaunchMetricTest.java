/*
 * Follows a cold-launch measurement from ColdLaunchLogger into the metric pipeline in two ways.
 * The first goes through the app's own component and transport, polling until the event appears.
 * The second uses a hand-built dispatcher whose recorder collects requests directly. It shows that
 * spans logged before a listener is installed produce nothing, and reach the recorder once one is
 * installed and the deferred task runs. The shared Instrumentation context is cleared before and
 * after each test so one test's attached sink cannot leak into the other.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import com.google.android.apps.cameralite.QuickSnap_Application;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ColdLaunchMetricTest {
  /**
   * Requests the fake recorder accepted; only event names starting with ColdLaunch are kept.
   */
  private final List<RecordRequest> requests = new ArrayList<>();

  /**
   * Accepts every event and reports a zero recording time, so only the name filter in record
   * decides what is kept.
   */
  private final MetricRecorder recorder =
      new MetricRecorder() {
        @Override
        public boolean shouldRecord(EventExtension extension) {
          return true;
        }

        @Override
        public long recordingTimeFor(String eventName) {
          return 0;
        }

        @Override
        public ListenableFuture2<Void> record(RecordRequest request) {
          if (request.eventName.startsWith("ColdLaunch")) { // the start's ColdStart span comes from a background thread
            requests.add(request);
          }
          return CompletedFuture.EMPTY;
        }
      };

  @Before
  @After
  public void clearInstrumentation() {
    Instrumentation.get().context.clear();
  }

  /** A cold launch recorded after the app's metrics have started (its startup task ran) reaches the metrics transport. */
  @Test
  public void aColdLaunchRecordedOnceTheMetricsStartedReachesTheTransport() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    CameraAppComponent component = (CameraAppComponent) ((QuickSnap_Application) app).get();
    // The deferred startup task runs before the launch is logged, so the logger's event finds the
    // metrics already started.
    component.createDeferredTask().run();

    // The start time lies 40 ms in the past, giving the launch a non-zero duration; the flag
    // starts true, as for a cold start.
    new ColdLaunchLogger(new AtomicBoolean(true), app, new LifecycleRegistry(), SystemClock.elapsedRealtime() - 40).run();
    MetricTransport transport = (MetricTransport) component.getSupportLogger();
    Predicate<RecordRequest> coldLaunch = request -> request.eventName.equals("ColdLaunchBackground");
    // Delivery is asynchronous: poll up to 100 times, 50 ms apart (about five seconds), stopping
    // as soon as the event appears.
    for (int i = 0; i < 100 && transport.recorded.stream().noneMatch(coldLaunch); i++) {
      Thread.sleep(50);
    }
    assertTrue(transport.recorded.stream().anyMatch(coldLaunch));
  }

  @Test
  public void theColdLaunchSpanReachesTheTimerRecorderOnceTheDeferredTaskFlushes() {
    Instrumentation.get().context.attach(null); // the app's start attached its sink: these spans wait for this one's
    // Probability 1 samples every timer event, so the outcome does not depend on the random
    // source.
    TimerConfigurations timers = new TimerConfigurations();
    timers.samplingProbability = 1f;
    // The recorder factory always returns the collecting recorder, and the direct executor keeps
    // dispatch on the test thread, so requests are visible as soon as run returns.
    CaptureDispatcher dispatcher =
        new CaptureDispatcher(
            (executor, config, extensions) -> recorder,
            MoreExecutors.directExecutor(),
            () -> timers,
            () -> null,
            new SamplerFactory(java.util.Random::new));
    MetricSink sink = new PackageMetricSink(dispatcher, new PresentValue<>(() -> null));
    Application app = RuntimeEnvironment.getApplication();
    long start = SystemClock.elapsedRealtime();
    new ColdLaunchLogger(new AtomicBoolean(true), app, new LifecycleRegistry(), start - 40).run();
    // Nothing is recorded yet: no listener has been installed to take the spans.
    assertEquals(0, requests.size());

    // Passes hjz.c a listener built over a configuration whose last supplier yields the sink
    // above; the earlier spans reach the recorder only after the deferred task below runs.
    hjz.c(new InstrumentationListener(new hjz(new MetricsConfiguration(app, null, null, null, null, null, null, () -> sink))));
    new DeferredTask2(() -> null).run();

    assertEquals(2, requests.size());
    assertEquals("ColdLaunchBackground", requests.get(0).eventName);
    // The 40 ms duration is the offset subtracted from start when the logger was built.
    assertEquals(40, requests.get(0).metric.timerEvent.durationMs);
    // The launch yields two requests in this order: the timing, then the memory one.
    assertEquals("ColdLaunchBackgroundMemory", requests.get(1).eventName);
  }
}
