package unnamed;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Merges 3A requests into the pending state and runs the update task on the executor. */
public final class ThreeAUpdater {
  private final Executor executor;
  public final ThreeAController controller;
  /**
   * Guarded by this object's lock, along with running, rerunRequested and locksRetained.
   * ThreeAUpdateTask reads and clears them under the same lock.
   */
  public CameraRequest pendingResult;
  public boolean running;
  public boolean rerunRequested;
  public boolean locksRetained;

  public final ConfigFactory logger;

  public ThreeAUpdater(ThreeAController controller, Executor executor, ConfigFactory logger) {
    this.controller = controller;
    this.executor = executor;
    this.logger = logger.createLogger("FS3aUpdater");

    // Start from the default request so the first merge has a complete base.
    this.pendingResult = Camera3ARequestBuilder.createDefault().build();
    this.locksRetained = false;
  }

  /**
   * Submit a 3A request using current 3A state.
   *
   * @param request A 3A request containing the values to be submitted. The request set by this
   *     method is merged with any existing 3A state.
   * @param retainLocks If true, locks are retained for the next update run.
   */
  public void requestUpdate(CameraRequest request, boolean retainLocks) {
    // Fields equal to DEFAULT_VALUE or DEFAULT_ARRAY count as unset and keep their pending value.
    // A field therefore can't be set back to the default through this method.
    synchronized (this) {
      Camera3ARequestBuilder requestBuilder = Camera3ARequestBuilder.from(this.pendingResult);
      if (!request.getAeMode().equals(Camera3ARequestBuilder.DEFAULT_VALUE))
        requestBuilder.aeMode = request.getAeMode();
      if (!request.getAwbMode().equals(Camera3ARequestBuilder.DEFAULT_VALUE))
        requestBuilder.awbMode = request.getAwbMode();
      if (!request.getAfMode().equals(Camera3ARequestBuilder.DEFAULT_VALUE))
        requestBuilder.afMode = request.getAfMode();
      if (!request.getSceneMode().equals(Camera3ARequestBuilder.DEFAULT_VALUE))
        requestBuilder.sceneMode = request.getSceneMode();
      if (!request.getFlashMode().equals(Camera3ARequestBuilder.DEFAULT_VALUE))
        requestBuilder.flashMode = request.getFlashMode();
      if (!Arrays.equals(request.getAeRegions(), Camera3ARequestBuilder.EMPTY_RECTANGLES))
        requestBuilder.aeRegions = request.getAeRegions();
      if (!Arrays.equals(request.getAfRegions(), Camera3ARequestBuilder.EMPTY_RECTANGLES))
        requestBuilder.afRegions = request.getAfRegions();
      if (!Arrays.equals(request.getAwbRegions(), Camera3ARequestBuilder.EMPTY_RECTANGLES))
        requestBuilder.awbRegions = request.getAwbRegions();
      this.pendingResult = requestBuilder.build();
      // Once set, the flag stays on until the task takes and clears it, even if later calls pass
      // false.
      this.locksRetained |= retainLocks; // Locks are sticky

      // If the task is already running, don't schedule a new task; just mark it dirty so that it
      // is run again after the current loop is complete.
      if (this.running) {
        this.rerunRequested = true;
        return;
      } else {
        // Claim running before leaving the lock so concurrent callers only set rerunRequested.
        this.running = true;
      }
    }

    try {
      // Scheduled outside the lock so the executor never runs while this object is locked.
      executor.execute(new ThreeAUpdateTask(this));
    } catch (RejectedExecutionException e) {
      logger.warn("Task to update 3A rejected by the executor.");
      synchronized (this) {
        this.running = false;
      }
    }
  }
}
