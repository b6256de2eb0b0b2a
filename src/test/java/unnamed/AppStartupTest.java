package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.cameralite.QuickSnap_Application;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's onCreate runs the startup component's stages and the component's startup hooks. */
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

  @Test
  public void theStartStoresThePseudonymousAccount() throws Exception {
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    List<Account2> accounts = accountsAfterTheStart(application);
    assertEquals(1, accounts.size());
    assertEquals("pseudonymous", accounts.get(0).info.accountType);
  }

  /** The accounts that the start's account sync stores (it runs in the background): waits up to 5 s for them. */
  public static List<Account2> accountsAfterTheStart(QuickSnap_Application application) throws Exception {
    AccountDataStore store = ((CameraAppComponent) application.get()).accountDataStore();
    List<Account2> accounts = store.listAccounts().get(5, TimeUnit.SECONDS);
    for (int i = 0; i < 50 && accounts.isEmpty(); i++) {
      Thread.sleep(100);
      accounts = store.listAccounts().get(5, TimeUnit.SECONDS);
    }
    return accounts;
  }
}
