/*
 * Checks that upsertStatus with CAPTURE completes with a log whose timestamp field holds the
 * CAPTURE number and whose status is 6, and that PRECAPTURE is refused. The service's background
 * work runs on a single-thread scheduler that is shut down in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public final class ProcessingPipelineDataServiceImplTest {

  @Test
  public void statusUpdatesReplaceTheCaptureStatusAndRefusePrecapture() throws Exception {
    ScheduledExecutorService background = Executors.newSingleThreadScheduledExecutor();
    try {
      ProcessingPipelineDataServiceImpl service = new ProcessingPipelineDataServiceImpl(
          new DataStoreFactory(null), null, new MainThreadExecutor(null), ExecutorHelper.listeningDecorator(background),
          null, null);

      PostviewLogProto log = service.upsertStatus(CaptureStatus.CAPTURE).get(5, TimeUnit.SECONDS);

      // The night mode states read the capture status from this field.
      assertEquals(CaptureStatus.CAPTURE, CaptureStatus.forNumber(log.timestamp));
      assertEquals(6, log.status);
      // The refusal must come from the call itself, not through a returned future, because
      // assertThrows runs the call without calling get().
      assertThrows(IllegalArgumentException.class,
          () -> service.upsertStatus(CaptureStatus.PRECAPTURE));
    } finally {
      background.shutdownNow();
    }
  }
}
