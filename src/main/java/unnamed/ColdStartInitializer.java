/*
 * Hands a cold start timestamp to the shared ColdStartTracker. In the main process it also starts
 * that tracker's reporting once: a background reporter, activity lifecycle callbacks and a
 * watcher.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

/** Initializes cold start tracking. */
public final class ColdStartInitializer implements Task2 {
  private final Context context;
  private final long coldStartTime;

  public ColdStartInitializer(Context context, long coldStartTime) {
    this.context = context;
    this.coldStartTime = coldStartTime;
  }

  @Override
  public final void run() {
    ColdStartTracker tracker = ColdStartTracker.INSTANCE;
    Context context = this.context;
    long coldStartTime = this.coldStartTime;
    // A timestamp later than now is ignored, and the tracker is left unchanged.
    if (coldStartTime <= SystemClock.elapsedRealtime()) {
      tracker.coldStartTime = coldStartTime;
      tracker.state.initialized = true;
      // A nonzero startTime means setup has already run, so any later run skips it.
      if (ThreadChecks.isMainProcess() && tracker.coldStartTime > 0L && tracker.startTime == 0L) {
        tracker.startTime = SystemClock.elapsedRealtime();
        tracker.state.registered = true;
        ThreadChecks.runOnBackground(new ColdStartReporter(tracker));
        Application application = (Application) context;
        application.registerActivityLifecycleCallbacks(new ColdStartActivityCallbacks(tracker, application));
        // The instance is discarded; only its constructor's effects matter.
        new ColdStartWatcher(tracker);
      }
    }
  }
}
