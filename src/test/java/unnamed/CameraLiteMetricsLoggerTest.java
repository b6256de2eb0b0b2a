package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.apps.cameralite.QuickSnap_Application;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * An event logged through the app component's metrics logger gets the logging session's path: the
 * session store, empty at first, then holds an entry with a path, which a later event within the
 * session's lifetime keeps, stamped anew.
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
    ImageCreationProto session = stored(sessionStore, stored -> !stored.relativePath.isEmpty());
    assertFalse(session.relativePath.isEmpty());

    Thread.sleep(5);
    logger.logEvent(CaptureRequest2.DEFAULT_INSTANCE);
    long stamped = session.metadata.seconds_ * 1000 + session.metadata.nanos_ / 1_000_000;
    ImageCreationProto again = stored(sessionStore,
        stored -> stored.metadata.seconds_ * 1000 + stored.metadata.nanos_ / 1_000_000 > stamped);
    assertEquals(session.relativePath, again.relativePath);
  }

  /** The session store's entry once it passes the check, waiting up to 5 s for it. */
  private static ImageCreationProto stored(CaptureConfig sessionStore, Predicate<ImageCreationProto> check)
      throws Exception {
    ImageCreationProto session = ImageCreationProto.DEFAULT_INSTANCE;
    for (int i = 0; i < 50 && (session.metadata == null || !check.test(session)); i++) {
      Thread.sleep(100);
      session = (ImageCreationProto) sessionStore.timeSource.getData().get(5, TimeUnit.SECONDS);
    }
    return session;
  }
}
