package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public final class InteractionLoggerImplTest {

  @Test
  public void processingMediaProviderOutcomesReachTheMetricsLogger() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    ListeningExecutor background =
        ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
    CameraLiteMetricsLogger metrics =
        new CameraLiteMetricsLogger("session", context, null, null, background, null, null);
    InteractionLoggerImpl logger =
        new InteractionLoggerImpl(background, MoreExecutors.directExecutor(), () -> metrics);

    logger.loggerFuture.get(5, TimeUnit.SECONDS);
    // ProcessingMediaProvider's calls, made on the wrapper as the ActivityContext it is handed.
    ActivityContext metricsLogger = logger;
    metricsLogger.recordSuccess(2);
    metricsLogger.recordFailure(3);

    List<String> logged = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (item.type == Log.INFO && item.msg.contains("PROCESSING_MEDIA_PROVIDER")) {
        logged.add(item.msg.substring(item.msg.indexOf("PROCESSING_MEDIA_PROVIDER")));
      }
    }
    assertEquals(2, logged.size());
    assertTrue(logged.get(0).startsWith("PROCESSING_MEDIA_PROVIDER: 2 SUCCESS"));
    assertTrue(logged.get(1).startsWith("PROCESSING_MEDIA_PROVIDER: 3 FAILURE"));
  }
}
