/*
 * Holds the mutable viewfinder startup state that ViewfinderStartupTask instances read and write.
 * Its executor is sequential, so the tasks submitted through it run one after another.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A latency tracker for the viewfinder startup time. */
public final class ViewfinderLatencyTracker {
  public final CameraEventListener listener;
  public boolean hasFrame;
  public boolean isFocusLocked;
  public boolean isStable;
  public boolean isTracking;
  public long startTimeMs;
  public final Executor executor;

  public ViewfinderLatencyTracker(CameraEventListener eventListener, ListeningExecutor listeningExecutor) {
    listener = eventListener;
    this.executor = Futures2.sequentialExecutor(listeningExecutor);
  }

  /**
   * Posts a state-0 task, which ends an active startup measurement; once isTracking is false,
   * further calls log nothing.
   */
  public final void onFrame() {
    executor.execute(TracePropagation.propagateRunnable(new ViewfinderStartupTask(this)));
  }

}
