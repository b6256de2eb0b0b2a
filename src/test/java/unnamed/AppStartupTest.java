package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import com.google.apps.tiktok.sync.impl.workmanager.SyncWorker;
import com.google.android.apps.cameralite.QuickSnap_Application;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The application's onCreate runs the startup component's stages and the component's startup hooks, among
 * them the background sync's.
 */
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
  public void theRecordersGetTheSchedulerAfterTheStartTookTheSharedExecutor() {
    CameraAppComponent component = (CameraAppComponent) ((QuickSnap_Application) RuntimeEnvironment.getApplication()).get();
    assertSame(component.getExecutorScheduler(), component.getListeningExecutorProvider().get());
  }

  @Test
  public void theHandlerExecutorAndTheScheduledPoolKeepTheirOwnSlots() {
    CameraAppComponent component = (CameraAppComponent) ((QuickSnap_Application) RuntimeEnvironment.getApplication()).get();
    Object handlerExecutor = component.getLocalDataStore();
    assertTrue(handlerExecutor instanceof HandlerScheduledExecutor);
    assertNotSame(handlerExecutor, component.createScheduledExecutor());
  }

  @Test
  public void theStartStoresThePseudonymousAccount() throws Exception {
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    List<Account2> accounts = accountsAfterTheStart(application);
    assertEquals(1, accounts.size());
    assertEquals("pseudonymous", accounts.get(0).info.accountType);
  }

  /**
   * The start schedules the synclets on the work manager, whose work runs each synclet that is due through its
   * handler: at the first start both (the orphan-cache cleaner clears the sync store's caches that no binding
   * owns). On a charger the orphan-cache synclet runs again once its 7-day charger period has passed, while the
   * wipeout synclet, run moments ago, is not run again before its period.
   */
  @Test
  @LazyApplication(LazyApplication.LazyLoad.ON)
  public void theStartRunsTheSyncletsThatAreDueAndNoneBefore() throws Exception {
    // A new work manager, and constraint trackers, for this test's application: not an earlier test's in this JVM.
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    WorkManagerImpl.setDelegate(null);
    Trackers.setInstance(null);
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    CameraAppComponent component = (CameraAppComponent) application.get();
    SyncStateStore ran = component.getSyncStateStore();
    SyncletName orphanCache = SyncletName.of("OrphanCacheSingletonSynclet");
    SyncletName wipeout = SyncletName.of("WipeoutSynclet");
    await(() -> ran.lastRunMillis(orphanCache) > 0 && ran.lastRunMillis(wipeout) > 0);
    long wipedOut = ran.lastRunMillis(wipeout);
    File unbound = new File(component.getSyncStore().folder, "unbound");
    assertTrue(unbound.mkdirs() && new File(unbound, "entry").createNewFile());

    WorkManager queue = WorkManager.getInstance(application);
    List<String> chargerWork = new ArrayList<>();
    for (SyncletName synclet : Arrays.asList(orphanCache, wipeout)) {
      String name = SyncWorker.class.getName() + ":" + synclet + ":" + ConstraintType.ON_CHARGER;
      chargerWork.add("Worker result SUCCESS for Work [ id=" + queue.getWorkInfosForUniqueWork(name).get().get(0).getId());
    }

    long eightDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8);
    ran.recordRun(orphanCache, eightDaysAgo);
    application.sendBroadcast(new Intent(BatteryManager.ACTION_CHARGING));
    await(() -> chargerWork.stream().allMatch(
        result -> ShadowLog.getLogsForTag("WM-WorkerWrapper").stream().anyMatch(log -> log.msg.startsWith(result))));

    assertFalse(unbound.exists());
    assertTrue(ran.lastRunMillis(orphanCache) > eightDaysAgo);
    assertEquals(wipedOut, ran.lastRunMillis(wipeout));
  }

  /** Runs the main looper until done (the work manager hands each worker's start to it), up to 10 s. */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(done.getAsBoolean());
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
