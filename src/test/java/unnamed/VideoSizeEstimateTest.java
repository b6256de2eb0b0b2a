/*
 * Feeds finished recordings to a FileSizeEstimatorImpl and reads back its estimate for the next
 * video. The estimator's history lives in an in-memory ProtoStore. Each SizeEstimateUpdater is
 * given the loaded history with a recording's resolution, duration in milliseconds and size in
 * bytes. SaveEstimateHistoryCallable runs before estimateFileSizeAsync reads the result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.MoreExecutors;
import java.lang.reflect.Proxy;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class VideoSizeEstimateTest {

  private static <T> T unused(Class<T> type) {
    // Returns null from every method of the interface.
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null));
  }

  @Test
  public void aCommittedVideoGivesTheNextVideoEstimateInKilobytesPerSecond() throws Exception {
    kty direct = kug.e(MoreExecutors.newDirectExecutorService());
    ProtoStore<EstimateHistory> store =
        new ProtoStore<EstimateHistory>() {
          // The store keeps a single value in this field. updateData applies the function at once,
          // replaces the value and ignores the executor.
          EstimateHistory value = EstimateHistory.DEFAULT_INSTANCE;

          @Override
          public ListenableFuture2<EstimateHistory> getData() {
            return kmc.r(value);
          }

          @Override
          public ListenableFuture2<EstimateHistory> updateData(
              Function2<EstimateHistory, EstimateHistory> function, Executor executor) {
            value = function.apply(value);
            return kmc.r(value);
          }
        };
    FileSizeEstimatorImpl estimator =
        new FileSizeEstimatorImpl(
            direct,
            direct,
            store,
            new EstimatorDependencies(
                () -> direct,
                () -> unused(CameraInfoProvider.class),
                () -> unused(CamcorderRecordingProfileProvider.class)),
            null);
    EstimateHistory history = estimator.loadHistory().get();

    // 5000 KB in 10.5 s is 500 KB a second; a video under a second adds nothing.
    new SizeEstimateUpdater(estimator, Size2.of(1920, 1080), 10_500, 5_120_000).a(history);
    new SizeEstimateUpdater(estimator, Size2.of(1920, 1080), 900, 1_000_000).a(history);
    new SaveEstimateHistoryCallable(estimator).a().get();

    FileSizeEstimationMetadata estimate = estimator.estimateFileSizeAsync().get();
    // 5_120_000 bytes / 1024 is 5000 KB, and 5000 KB over 10 s gives the 500 asserted, so the
    // 10_500 ms count as 10 whole seconds.
    assertEquals(500, estimate.estimatedFileSizeKb);
    // Only the first recording counts, so the estimate rests on one data point.
    assertEquals(1, estimate.estimationDataCount);
  }
}
