package unnamed;

import static org.junit.Assert.assertFalse;

import com.google.android.apps.cameralite.QuickSnap_Application;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * An event logged through the app component's metrics logger gets the logging session's path: the
 * session store, empty at first, then holds an entry with a path.
 */
@RunWith(RobolectricTestRunner.class)
public final class CameraLiteMetricsLoggerTest {
  @Test
  public void loggingAnEventStoresTheLoggingSession() throws Exception {
    CameraAppComponent component =
        (CameraAppComponent) ((QuickSnap_Application) RuntimeEnvironment.getApplication()).get();
    CameraLiteMetricsLogger logger = component.metricsLogger();
    logger.logEvent(CaptureRequest2.DEFAULT_INSTANCE);

    CaptureConfig sessionStore = ReflectionHelpers.getField(logger, "dependencies");
    ImageCreationProto session = ImageCreationProto.DEFAULT_INSTANCE;
    for (int i = 0; i < 50 && session.relativePath.isEmpty(); i++) {
      Thread.sleep(100);
      session = (ImageCreationProto) sessionStore.timeSource.getData().get(5, TimeUnit.SECONDS);
    }
    assertFalse(session.relativePath.isEmpty());
  }
}
