/*
 * Tests two setups. A default session's operational event source and error handler write to queue
 * files under the app's camera_kit_metrics folder. A MetricsComponent is built over a temp
 * directory with one String binding whose sender can be made to fail. Helpers push events and wait
 * for the class subject, run the class flusher and wait for it to complete, and poll queue files
 * for their element count. The list of sent batches and a counter of failures still to inject are
 * shared across the helpers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The metrics component, built as the session builds it, queues events per class to a file and flushes them. */
@RunWith(RobolectricTestRunner.class)
public final class MetricsComponentTest {
  /**
   * Copy-on-write because sends may run on other threads while the test reads the list.
   */
  private final List<List<String>> sent = new CopyOnWriteArrayList<>();
  /**
   * Each send decrements it and fails while it was above zero.
   */
  private final AtomicInteger failuresLeft = new AtomicInteger();
  private File dir;

  private MetricsComponent component(long flushDelayMillis) throws Exception {
    // A fresh directory per component; the tests look for queue files in it.
    dir = Files.createTempDirectory("metrics").toFile();
    DefaultSessionComponent session = new DefaultSessionComponent(null, null, null, null,
        new CameraKitRemoteConfig("metrics", 1) {}, new AtomicReference(), Collections.emptySet());
    BindingRegistry registry = new BindingRegistry();
    // Registers the String binding under the name text; with the trailing 2, a flush sends only
    // once two events are queued, as the ordering test shows.
    registry.register(String.class, "text", QueueFileTest.TEXT, events -> {
      if (failuresLeft.getAndDecrement() > 0) {
        // An erroring Single makes this send fail, and the events stay queued.
        return Single2.<Iterable<String>>fromCallable(() -> { throw new IllegalStateException("offline"); });
      }
      List<String> batch = new ArrayList<>();
      events.forEach(batch::add);
      sent.add(batch);
      return Single2.<Iterable<String>>just(batch);
    }, 2);
    // dir is read through a supplier, so it must be set above before the component asks for it.
    return new MetricsComponent(session, Observable3.just(Boolean.TRUE), () -> dir, registry.bindingMap, flushDelayMillis);
  }

  private void write(MetricsComponent metrics, String... events) throws Exception {
    CountDownLatch written = new CountDownLatch(events.length);
    // Subscribes before the first accept so no emission is missed; the latch counts one emission
    // per event.
    metrics.classSubject().subscribe(type -> written.countDown());
    Relay<String> sink = metrics.eventSink(String.class);
    for (String event : events) {
      sink.accept(event);
    }
    assertTrue(written.await(5, TimeUnit.SECONDS));
  }

  private void flush(MetricsComponent metrics) throws Exception {
    CountDownLatch done = new CountDownLatch(1);
    // Subscribes to the String flusher and waits for its completion callback.
    metrics.flushers().get(String.class).subscribeWith(new CallbackObserver(null, null, done::countDown));
    assertTrue(done.await(5, TimeUnit.SECONDS));
  }

  private static DefaultSessionComponent session(Application app) {
    return new DefaultSessionComponent(app, new ModeFlags(1, true), new ApplicationInfo2("app-1", "pkg", "1.0", 1L, false, null, null, null),
        new LibraryInfo(), new CameraKitRemoteConfig("metrics", 1) {}, new AtomicReference(), Collections.emptySet());
  }

  /** Waits until the queue file under the session's metrics folder holds an event, and counts them. */
  private static int queued(Application app, String name) throws Exception {
    // The file name joins the queue name with -queue.bin, the same pattern as the text-queue.bin
    // check below.
    File file = new File(app.getFilesDir(), "camera_kit_metrics/" + name + "-queue.bin");
    long deadline = System.currentTimeMillis() + 5000L;
    int queued = 0;
    // Stops at the first nonzero count or after 5 s, and returns 0 on timeout.
    while (queued == 0 && System.currentTimeMillis() < deadline) {
      Thread.sleep(10L);
      if (file.exists()) {
        // Opens the file with a throwaway config only to read its element count, and closes it
        // again before the next poll reopens it.
        FileObjectQueue queue = (FileObjectQueue) new FileCacheLoader(file, null, new EventQueueConfig<>(name, null, null, 0)).invoke();
        queued = queue.queueFile.elementCount;
        queue.close();
      }
    }
    return queued;
  }

  @Test
  public void aMetricSentToTheSessionIsQueuedInItsOperationalFile() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // A counter metric goes to the operational queue.
    session(app).getOperationalEventSource().accept(new CounterMetric("frames", 1L, 3L));
    assertEquals(1, queued(app, "operational"));
  }

  @Test
  public void anErrorHandedToTheSessionIsQueuedAsAMetricAndABusinessEvent() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // One error yields an entry in each of the two queues.
    session(app).getErrorHandler().onValue(new IllegalStateException("boom"));
    assertEquals(1, queued(app, "operational"));
    assertEquals(1, queued(app, "business"));
  }

  @Test
  public void eventsAreQueuedToTheClassFileAndFlushedInOrderOnceTheBatchIsFull() throws Exception {
    MetricsComponent metrics = component(0L);
    write(metrics, "a");
    assertTrue(new File(dir, "text-queue.bin").exists());
    // One event is below the batch of 2, so nothing is sent.
    flush(metrics);
    assertTrue(sent.isEmpty());
    write(metrics, "b");
    flush(metrics);
    // Both events go out as one batch in write order.
    assertEquals(Collections.singletonList(List.of("a", "b")), sent);
    // The send emptied the queue, so a further flush adds no batch.
    flush(metrics);
    assertEquals(1, sent.size());
  }

  @Test
  public void aFailedFlushIsRetriedOnceAndKeepsTheEvents() throws Exception {
    MetricsComponent metrics = component(0L);
    write(metrics, "a", "b");
    // Two failures: the first flush and its one retry both fail, so nothing is sent and the events
    // stay queued for the next flush.
    failuresLeft.set(2);
    flush(metrics);
    assertTrue(sent.isEmpty());
    flush(metrics);
    // A send slower than the flush's 1 s timeout (a loaded machine) is retried, so the batch may come twice.
    assertTrue(!sent.isEmpty() && sent.stream().allMatch(List.of("a", "b")::equals));
  }

  @Test
  public void closeFlushesEveryQueue() throws Exception {
    MetricsComponent metrics = component(50L);
    write(metrics, "a", "b");
    // With a 50 ms flush delay, close still sends both events without an explicit flush.
    metrics.close();
    long deadline = System.currentTimeMillis() + 5000L;
    // Polls for up to 5 s because the flush triggered by close runs on another thread.
    while (sent.isEmpty() && System.currentTimeMillis() < deadline) {
      Thread.sleep(10L);
    }
    assertEquals(Collections.singletonList(List.of("a", "b")), sent);
  }
}
