package unnamed;

import static org.junit.Assert.assertTrue;

import com.google.android.apps.cameralite.QuickSnap_Application;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's onCreate runs the startup component's stages. */
@RunWith(RobolectricTestRunner.class)
public final class AppStartupTest {
  @Test
  public void theStartRunsTheCameraliteStartupListener() throws Exception {
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    ViewfinderLatencyTracker tracker = ((CameraAppComponent) application.get()).viewfinderLatencyTracker();
    // The tracker's executor runs its tasks in order: once this one runs, the start's has.
    CountDownLatch ran = new CountDownLatch(1);
    tracker.executor.execute(ran::countDown);
    assertTrue(ran.await(5, TimeUnit.SECONDS));
    assertTrue(tracker.isTracking);
  }
}
