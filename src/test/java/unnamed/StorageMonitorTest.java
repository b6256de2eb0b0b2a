/*
 * Builds a StorageMonitor from four parts: an estimate provider over a direct executor service, a
 * listening wrapper around a single-thread scheduler, a fixed recording stub and a callback that
 * collects errors. The test reports available storage to the monitor and drains the scheduler. It
 * expects no error while enough video time remains. Once little time is left, it expects exactly
 * one FULL_STORAGE_WHILE_RECORDING.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.MoreExecutors;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

/** A recording that runs out of storage. */
public final class StorageMonitorTest {

  /**
   * A single thread runs the monitor's queued work in submission order, which drain depends on.
   */
  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

  @After
  public void tearDown() {
    // shutdownNow ends the scheduler's thread so it does not outlive the test.
    scheduler.shutdownNow();
  }

  @Test
  public void lessThanFifteenSecondsOfVideoLeftReportsFullStorageOnceTheRecordingEnds()
      throws Exception {
    FileSizeEstimator estimator = new FileSizeEstimator() {
      @Override
      public ktv<FileSizeEstimationMetadata> estimateFileSize() {
        return kug.p(FileSizeEstimationMetadata.create(2000, 60, kfe.n(1.3333334F, 12000000)));
      }

      @Override
      public ktv<FileSizeEstimationMetadata> estimateFileSizeAsync() {
        return kug.p(FileSizeEstimationMetadata.create(2510, 0, kfe.n(1.7777778F, 2073600)));
      }
    };
    Recording<Void> recording = new Recording<Void>() {
      @Override
      public ListenableFuture2<Duration> getDuration() {
        return kug.p(Duration.ZERO);
      }

      @Override
      public ListenableFuture2<Void> getResult() {
        return kug.p(null);
      }

      @Override
      public ListenableFuture2<Void> getCompletion() {
        return kug.p(null);
      }
    };
    List<FeedbackErrorType> errors = new ArrayList<>();
    StorageMonitor monitor = new StorageMonitor(
        new EstimateProvider(kug.e(MoreExecutors.newDirectExecutorService()), estimator),
        ExecutorHelper.listeningDecorator(scheduler), recording, errors::add);

    // 150 MB still hold 61 seconds of video (2510 KB a second): nothing is reported.
    monitor.onAvailableStorageChanged(150);
    drain();
    assertEquals(0, errors.size());

    // 25 MB, 10 seconds: the storage counts as full, once, however often it is told again.
    monitor.onAvailableStorageChanged(25);
    monitor.onAvailableStorageChanged(12);
    drain();
    assertEquals(1, errors.size());
    assertEquals(FeedbackErrorType.FULL_STORAGE_WHILE_RECORDING, errors.get(0));
  }

  /** Runs what the monitor queued: the estimate's handler, then the notification it queues. */
  private void drain() throws Exception {
    // Each empty task waits behind everything submitted before it on the one thread; three rounds
    // leave room for work that queues further work.
    for (int i = 0; i < 3; i++) {
      scheduler.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }
  }
}
