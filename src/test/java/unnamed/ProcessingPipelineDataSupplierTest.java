/*
 * Checks that the supplier's future reports the progress map kept by
 * ProcessingPipelineDataServiceImpl. Progress is set for shots 1 and 2, shot 1 is set again at 55,
 * and shot 2 is removed, so the map should hold only 1 mapped to 55f.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class ProcessingPipelineDataSupplierTest {

  @Test
  public void theNightOverlayLoadsTheProgressOfTheShotsStillInProcessing() throws Exception {
    ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor();
    try {
      ProcessingPipelineDataServiceImpl service = new ProcessingPipelineDataServiceImpl(
          new DataStoreFactory(null), null, new MainThreadExecutor(null),
          ExecutorHelper.listeningDecorator(background), null, null);
      service.setProgress(1, 40f);
      service.setProgress(2, 90f);
      service.setProgress(1, 55f);
      service.removeProgress(2);

      // The future is converted to a ListenableFuture and waited on for up to five seconds, so a
      // result that never arrives fails the test.
      Object progress = new ProcessingPipelineDataSupplier(service).get().future.toListenableFuture()
          .get(5, TimeUnit.SECONDS);

      // The later report of a shot replaces its earlier one; a finished shot is gone.
      assertEquals(Collections.singletonMap(1, 55f), progress);
    } finally {
      background.shutdownNow();
    }
  }
}
