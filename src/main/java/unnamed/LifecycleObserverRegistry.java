package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * The queue of a subscription host's work: each task runs later, in order, on the main thread (or,
 * when not deferred, at once on the caller's thread once nothing else runs). Clearing the queue
 * drops the tasks that have not run yet.
 */
public final class LifecycleObserverRegistry implements Executor {
  private final boolean deferred;
  private final Queue<Runnable> observers = new ArrayDeque<>();
  private Handler handler;
  private boolean draining;

  private LifecycleObserverRegistry(boolean deferred) {
    this.deferred = deferred;
  }

  public static LifecycleObserverRegistry create(boolean deferred) {
    return new LifecycleObserverRegistry(deferred);
  }

  /** Binds the queue to the main thread; tasks handed in before that wait for it. */
  public final void initialize() {
    handler = new Handler(Looper.getMainLooper());
    if (!observers.isEmpty()) {
      handler.post(this::drain);
    }
  }

  /** The tasks that wait to run. */
  public final Queue<Runnable> getObservers() {
    return observers;
  }

  @Override
  public final void execute(Runnable task) {
    observers.add(task);
    if (handler == null) {
      return;
    }
    if (deferred) {
      handler.post(this::drain);
    } else {
      drain();
    }
  }

  private void drain() {
    if (draining) {
      return;
    }
    draining = true;
    try {
      Runnable task;
      while ((task = observers.poll()) != null) {
        task.run();
      }
    } finally {
      draining = false;
    }
  }
}
