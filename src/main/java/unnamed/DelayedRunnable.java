/*
 * Runs a task on the calling thread no earlier than runAtMillis, as measured by Subscriber.now,
 * unless its cancel token has been disposed.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {

  public final Runnable task;
  public final ImmediateWorker cancelToken;
  public final long runAtMillis;

  public DelayedRunnable(Runnable task, ImmediateWorker cancelToken, long runAtMillis) {
    this.task = task;
    this.cancelToken = cancelToken;
    this.runAtMillis = runAtMillis;
  }

  @Override
  public void run() {
    if (!cancelToken.disposed) {
      long nowMillis = Subscriber.now(TimeUnit.MILLISECONDS);
      if (runAtMillis > nowMillis) {
        try {
          // Sleeps for the remaining delay; for example, runAtMillis 1500 at now 1000 sleeps 500
          // ms. Disposal is checked again afterwards because it may happen during the sleep.
          Thread.sleep(runAtMillis - nowMillis);
        } catch (InterruptedException e) {
          // Restores the interrupt flag and abandons the task instead of running it early.
          Thread.currentThread().interrupt();
          ErrorPlugins.reportError(e);
          return;
        }
      }
      if (!cancelToken.disposed) {
        task.run();
      }
    }
  }
}
