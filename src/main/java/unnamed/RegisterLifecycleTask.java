/*
 * Registers activity lifecycle callbacks, then queues a ColdLaunchLogger on a background thread
 * with the same application, callbacks, flag and start time. That logger unregisters the callbacks
 * only if the flag is still set when it runs, so the registration here comes first.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RegisterLifecycleTask implements Task2 {
  public final Application application;
  public final Application.ActivityLifecycleCallbacks callbacks;
  public final AtomicBoolean coldStartFlag;
  public final long startTime;

  public RegisterLifecycleTask(
      Application application,
      Application.ActivityLifecycleCallbacks callbacks,
      AtomicBoolean coldStartFlag,
      long startTime) {
    this.application = application;
    this.callbacks = callbacks;
    this.coldStartFlag = coldStartFlag;
    this.startTime = startTime;
  }

  @Override
  public final void run() {
    Application application = this.application;
    Application.ActivityLifecycleCallbacks callbacks = this.callbacks;
    AtomicBoolean coldStartFlag = this.coldStartFlag;
    long startTime = this.startTime;
    application.registerActivityLifecycleCallbacks(callbacks);
    ThreadChecks.runOnBackground(new ColdLaunchLogger(coldStartFlag, application, callbacks, startTime));
  }
}
