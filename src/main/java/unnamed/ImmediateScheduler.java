/*
 * Scheduler that runs work on the calling thread instead of queuing it. Delayed work first blocks
 * the caller for the delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends Scheduler {

  public static final int DEFAULT_PRIORITY = 0;

  @Override
  public final Subscriber createWorker() {
    return new ImmediateWorker();
  }

  @Override
  public final Disposable scheduleDirect(Runnable run) {
    if (run == null) {
      throw new NullPointerException("run is null");
    }
    // The work finishes before return, so the shared EmptyDisposable2 is returned.
    run.run();
    return EmptyDisposable2.INSTANCE;
  }

  @Override
  public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
    try {
      // The caller sleeps before the null check. A zero or negative delay does not sleep at all.
      unit.sleep(delay);
      if (run == null) {
        throw new NullPointerException("run is null");
      }
      run.run();
    } catch (InterruptedException e) {
      // On interrupt the flag is restored, the error is reported, run is skipped, and the empty
      // disposable is still returned.
      Thread.currentThread().interrupt();
      ErrorPlugins.reportError(e);
    }
    return EmptyDisposable2.INSTANCE;
  }
}
