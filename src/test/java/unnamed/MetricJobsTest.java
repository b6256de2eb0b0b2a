/*
 * Exercises three metric paths through a Recorder that keeps every RecordRequest.
 * PackageMetricCollector records the package storage sizes on an activity event, at most once per
 * twelve hours. TimerMetricRecorder, through PackageMetricSink, records a sampled timer event.
 * TraceMetricService records event trees subject to enablement, a per-second rate limit and the
 * recorder's recording time. Collector work runs on a single-thread executor that the tests shut
 * down and await, so every queued task has finished before the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.SharedPreferences;
import android.os.Process;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class MetricJobsTest {

  /**
   * Stands in for the recording pipeline: it accepts every extension, answers recordingTime for
   * any event name, and stores each request, completing at once.
   */
  private static final class Recorder implements MetricRecorder {
    final List<RecordRequest> requests = new ArrayList<>();
    /**
     * Settable, so a test can answer -1 for an event with no recording time.
     */
    long recordingTime = 7;

    @Override
    public boolean shouldRecord(EventExtension extension) {
      return true;
    }

    @Override
    public long recordingTimeFor(String eventName) {
      return recordingTime;
    }

    @Override
    public synchronized ListenableFuture2<Void> record(RecordRequest request) {
      requests.add(request);
      return CompletedFuture.EMPTY;
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  private final SharedPreferences prefs = app.getSharedPreferences("primes", 0);
  private final Recorder recorder = new Recorder();
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  /**
   * Seeds Robolectric's StorageStatsManager with code 100, data 200 and cache 30 for this package
   * and user. It then wires a collector whose recorder factory returns the test Recorder and whose
   * config carries skipCapture.
   */
  private PackageMetricCollector collector(boolean skipCapture) {
    StorageStats stats = new StorageStats();
    stats.codeBytes = 100;
    stats.dataBytes = 200;
    stats.cacheBytes = 30;
    shadowOf(app.getSystemService(StorageStatsManager.class))
        .addStorageStats(
            StorageManager.UUID_DEFAULT, app.getPackageName(), Process.myUserHandle(), stats);
    LifecycleRegistry activityEvents = new LifecycleRegistry();
    // The registry hears the app's activity lifecycle callbacks, so building an activity produces
    // an event for the collector.
    app.registerActivityLifecycleCallbacks(activityEvents);
    return new PackageMetricCollector(
        (executor, config, extensions) -> recorder,
        app,
        activityEvents,
        executor,
        () -> new PackageMetricConfigurations(skipCapture, null),
        new SharedPrefsStorage(app, () -> prefs),
        null);
  }

  /**
   * Each create fires lifecycle callbacks; shutdown and then awaitTermination wait for every task
   * those callbacks queued. After this the executor takes no more work, so each test calls it
   * once.
   */
  private void activityEventsThenWait(int count) throws InterruptedException {
    for (int i = 0; i < count; i++) {
      Robolectric.buildActivity(Activity.class).create();
    }
    executor.shutdown();
    executor.awaitTermination(10, TimeUnit.SECONDS);
  }

  @Test
  public void theFirstActivityEventRecordsThePackageSizesOnce() throws Exception {
    collector(false).initialize();

    activityEventsThenWait(2);

    assertEquals(1, recorder.requests.size());
    MetricMessage metric = recorder.requests.get(0).metric;
    assertEquals(256, metric.bitField0 & 256);
    assertEquals(100, metric.packageMetric.codeSize);
    assertEquals(200, metric.packageMetric.dataSize);
    assertEquals(30, metric.packageMetric.cacheSize);
    // A send time is stored; the next test seeds such a time to show the twelve-hour skip.
    assertTrue(prefs.getLong("primes.packageMetric.lastSendTime", -1) >= 0);
  }

  @Test
  public void nothingIsRecordedWhenSkippedOrWithinTwelveHoursOfTheLastSend() throws Exception {
    // A send time of now lies inside the twelve-hour window, so the first collector skips; the
    // second has skipCapture set and skips regardless.
    prefs.edit().putLong("primes.packageMetric.lastSendTime", SystemClock.elapsedRealtime()).commit();
    collector(false).initialize();
    collector(true).initialize();

    activityEventsThenWait(1);

    assertEquals(0, recorder.requests.size());
  }

  @Test
  public void aSendTimeInTheFutureIsDroppedAndTheSizesAreSent() throws Exception {
    // A stored time 60 s ahead of elapsedRealtime cannot be a past send, so it is disregarded and
    // the sizes go out.
    prefs.edit()
        .putLong("primes.packageMetric.lastSendTime", SystemClock.elapsedRealtime() + 60_000)
        .commit();
    collector(false).initialize();

    activityEventsThenWait(1);

    assertEquals(1, recorder.requests.size());
    assertNull(recorder.requests.get(0).eventName);
  }

  /**
   * Wraps the Recorder in a TimerMetricRecorder whose Sampler uses a seeded Random and the given
   * rate. The direct executor means recording happens inside submitMetric.
   */
  private MetricSink timerSink(float samplingRate) {
    TimerMetricRecorder timers =
        new TimerMetricRecorder(
            recorder,
            () -> new Sampler(new Random(1), samplingRate),
            TimerConfigurations::new,
            MoreExecutors.directExecutor());
    return new PackageMetricSink(timers, new PresentValue<>(() -> null));
  }

  @Test
  public void aTimerIsRecordedUnderItsNameWhenSampledInAndDroppedWhenSampledOut() {
    // Rate 1 keeps the event and rate 0 drops it, so exactly one request comes out: start 1000 and
    // end 1250 give a duration of 250 and a recording time of 1250.
    timerSink(1.0f).submitMetric(new TimerEvent("capture", 0), 1000, 1250, null);
    timerSink(0.0f).submitMetric(new TimerEvent("capture", 0), 1000, 1250, null);

    assertEquals(1, recorder.requests.size());
    RecordRequest request = recorder.requests.get(0);
    assertEquals("capture", request.eventName);
    assertEquals(1250, request.recordingTimeMs);
    assertTrue(request.alreadySampled);
    assertEquals(250, request.metric.timerEvent.durationMs);
  }

  /**
   * Builds a trace service whose configurations take the test's enablement and rate limit; the
   * direct executor makes submitMetric record synchronously.
   */
  private TraceMetricService traces(int enablement, int rateLimitPerSecond) {
    return new TraceMetricService(
        recorder,
        MoreExecutors.directExecutor(),
        () -> new TikTokTraceConfigurations(enablement, rateLimitPerSecond, null, false),
        () -> new TraceConfigurations(1, 0.5f),
        new SamplerFactory(Random::new));
  }

  /**
   * Builds an EventTreeMessage holding one timer event with the given root name; mutableCopy gives
   * the builder's instance its own list to add to.
   */
  private static EventTreeMessage tree(String rootName) {
    MessageBuilder2 builder = EventTreeMessage.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    EventTreeMessage tree = (EventTreeMessage) builder.instance;
    tree.events = ProtoMessage.mutableCopy(tree.events);
    tree.events.add(new TimerEvent(rootName, 5));
    return (EventTreeMessage) builder.build();
  }

  @Test
  public void anEventTreeIsRecordedAtItsRecordingTimeWithinTheRateLimit() {
    // Enablement 3 is a value the service records under, unlike 2 in the next test; a rate limit
    // of 1 lets one tree through per second.
    TraceMetricService service = traces(3, 1);
    EventTreeMessage opened = tree("open");
    SystemClock.sleep(2_000); // a device has been up for more than the limit's one-second window

    service.submitMetric(opened);
    // This falls in the same second as the first, so the rate limit drops it.
    service.submitMetric(tree("second within the same second"));

    assertEquals(1, recorder.requests.size());
    assertSame(opened, recorder.requests.get(0).metric.eventTree);
    // 7 is the Recorder's recordingTime for the event name.
    assertEquals(7, recorder.requests.get(0).recordingTimeMs);
  }

  @Test
  public void noEventTreeIsRecordedWhenDisabledOrWithoutARecordingTime() {
    traces(2, 10).submitMetric(tree("disabled"));
    // -1 means no recording time, so nothing is recorded even when tracing is enabled.
    recorder.recordingTime = -1;
    traces(3, 10).submitMetric(tree("no recording time"));

    assertEquals(0, recorder.requests.size());
  }
}
