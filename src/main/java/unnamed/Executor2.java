package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * An executor that starts work at once and hands back what cancels it (DispatchRunnable3 gives that
 * to its group of disposables).
 */
public interface Executor2 extends Executor {

  /** Runs the runnable on this executor; disposing the result cancels it if it has not run yet. */
  default Disposable wrap(Runnable runnable) {
    FutureTask<Void> task = new FutureTask<>(runnable, null);
    execute(task);
    return new Disposable() {
      @Override
      public void dispose() {
        task.cancel(true);
      }

      @Override
      public boolean isDisposed() {
        return task.isCancelled();
      }
    };
  }
}
