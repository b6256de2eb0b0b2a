package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Resumes a paused {@link QueueingFatalErrorHandler} and runs its queued calls when closed. */
public final class PausedRunnableFlusher implements Closeable2 {
  public final QueueingFatalErrorHandler owner;

  public PausedRunnableFlusher(QueueingFatalErrorHandler owner) {
    this.owner = owner;
  }

  @Override
  public void close() {
    QueueingFatalErrorHandler owner = this.owner;
    List<Runnable> toRun;
    // Unpausing and draining share one lock with onCameraOpenFailure, so every error is either queued
    // before the drain or delivered directly afterwards.
    synchronized (owner) {
      owner.paused = false;
      toRun = new ArrayList<>(owner.pendingRunnables);
      owner.pendingRunnables.clear();
    }
    // Runs outside the lock and on the executor, so a replayed call that re-enters onCameraOpenFailure
    // cannot deadlock.
    for (int i = 0, size = toRun.size(); i < size; i++) {
      Runnable runnable = toRun.get(i);
      owner.executor.execute(TracePropagation.propagateRunnable(runnable));
    }
  }
}
