/*
 * Exercises the trace manager against a real two-thread scheduled pool and one observer that
 * records each reported trace and releases a latch on the first report. Each test starts a root
 * trace through the manager and ends it either by closing it or by finishing work it is attached
 * to. Tests wait up to five seconds on the latch, since the report may arrive on a pool thread.
 * The sampler is shared with the manager, so a test can change its rate between two starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class TraceManagerImplTest {
  private final ScheduledExecutorService threads = Executors.newScheduledThreadPool(2);
  private final List<TraceRecord> reported = new CopyOnWriteArrayList<>();
  /**
   * With a count of one, only the first report releases the wait; later reports are still added to
   * the list.
   */
  private final CountDownLatch reportedOne = new CountDownLatch(1);
  private final TraceObserver observer =
      (record, tags) -> {
        reported.add(record);
        reportedOne.countDown();
      };
  private final TraceSampler sampler = new TraceSampler();
  /**
   * The same pool backs both executor arguments, and the two trailing nulls are passed as they
   * are.
   */
  private final TraceManagerImpl manager =
      new TraceManagerImpl(
          new ExecutorWrapper(ExecutorHelper.listeningDecorator(threads)),
          new CameraFacingPolicy(),
          ExecutorHelper.listeningDecorator(threads),
          () -> Collections.singleton(observer),
          sampler,
          UuidGenerator.INSTANCE,
          null,
          null);

  @After
  public void stopThreads() {
    // JUnit creates a new instance, and so a new pool, for each test; shutting it down keeps pool
    // threads from piling up across tests.
    threads.shutdownNow();
  }

  @Test
  public void aRootTraceIsCurrentUntilClosedThenLeavesTheActiveTracesAndIsReported()
      throws Exception {
    // The trace that was current before the start is captured so the check after close can show it
    // is restored, not just cleared.
    TraceSpan before = TraceContext.current();
    TraceSpan trace = manager.startTrace("Open camera", MutableTrace.ROOT, ClockType.UPTIME);
    assertSame(trace, TraceContext.current());
    assertEquals(1, manager.getActiveTraces().size());

    trace.close();

    assertSame(before, TraceContext.current());
    assertTrue(reportedOne.await(5, TimeUnit.SECONDS));
    assertEquals(trace.getId().getLeastSignificantBits(), reported.get(0).traceIdLow);
    TraceAnnotation root = reported.get(0).annotations.get(0);
    assertEquals("Open camera", root.name);
    assertEquals(-1, root.count);
    assertEquals(0, manager.getActiveTraces().size());
  }

  @Test
  public void aTraceAttachedToWorkEndsWhenTheWorkIsDone() throws Exception {
    TraceSpan trace = manager.startTrace("Save photo", MutableTrace.ROOT, ClockType.UPTIME);
    kul<Void> saving = kul.d();

    trace.attach(saving);

    assertEquals(1, manager.getActiveTraces().size());
    // Once attached to the future, the trace is no longer current on this thread, yet it stays
    // active until the future completes.
    assertNotSame(trace, TraceContext.current());
    // Completing the future with null is what ends the trace and leads to its report.
    saving.l(null);
    assertTrue(reportedOne.await(5, TimeUnit.SECONDS));
    assertEquals(0, manager.getActiveTraces().size());
  }

  @Test
  public void aTraceIsSampledAtTheConfiguredRate() {
    TraceSpan unsampled = manager.startTrace("Open camera", MutableTrace.ROOT, ClockType.UPTIME);
    // The first start runs under the sampler's default rate and is expected not to record; raising
    // the rate to 1.0 makes the next start record.
    sampler.samplingRate = 1.0f;
    TraceSpan sampled = manager.startTrace("Take photo", MutableTrace.ROOT, ClockType.UPTIME);

    assertFalse(unsampled.isRecording());
    assertTrue(sampled.isRecording());
    // Both traces are closed so neither is left in the manager's active set.
    sampled.close();
    unsampled.close();
  }
}
