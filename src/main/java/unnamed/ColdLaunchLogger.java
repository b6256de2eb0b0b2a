/*
 * Closes cold-launch tracking if the launch is still flagged as cold when this runs. It
 * unregisters the lifecycle callbacks, then records a ColdLaunchBackground span from the captured
 * start time to now, plus a memory event. When the shared flag is false it does nothing.
 */
package unnamed;

import android.app.Application;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ColdLaunchLogger implements Runnable {
  public final AtomicBoolean coldStartFlag;
  public final Application application;
  public final Application.ActivityLifecycleCallbacks callbacks;
  public final long startTime;

  public ColdLaunchLogger(
      AtomicBoolean coldStartFlag,
      Application application,
      Application.ActivityLifecycleCallbacks callbacks,
      long startTime) {
    this.coldStartFlag = coldStartFlag;
    this.application = application;
    this.callbacks = callbacks;
    this.startTime = startTime;
  }

  @Override
  public final void run() {
    AtomicBoolean coldStartFlag = this.coldStartFlag;
    Application application = this.application;
    Application.ActivityLifecycleCallbacks callbacks = this.callbacks;
    long startTime = this.startTime;
    if (coldStartFlag.get()) {
      application.unregisterActivityLifecycleCallbacks(callbacks);
      // startTime must also come from elapsedRealtime, since both ends of the span are read on
      // that clock.
      long backgroundTime = SystemClock.elapsedRealtime();
      Instrumentation.get().context.recordSpan(TraceEvent.create("ColdLaunchBackground"), startTime, backgroundTime, null);
      Instrumentation.get().context.recordEvent(TraceEvent.create("ColdLaunchBackgroundMemory"));
    }
  }
}
