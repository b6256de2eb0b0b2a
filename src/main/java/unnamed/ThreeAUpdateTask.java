/*
 * Drains pending 3A updates for a ThreeAUpdater, looping while requestUpdate asks for another run.
 * Each pass snapshots and clears the updater's flags under the updater's lock. It then merges the
 * snapshot with the controller's lock state under the controller's lock, and, if the result
 * differs, submits it through a fresh session and records it with applyRequest. The loop exits
 * only when a pass finds no rerun requested, clearing running under the same lock requestUpdate
 * checks, so an update that arrives during a pass is never dropped.
 */
package unnamed;

/** Runs pending 3A updates until no further rerun has been requested. */
public final class ThreeAUpdateTask implements Runnable {
  public final ThreeAUpdater updater;

  public ThreeAUpdateTask(ThreeAUpdater updater) {
    this.updater = updater;
  }

  @Override
  public void run() {
    while (true) {
      CameraRequest snapshotResult;
      boolean acquireLocks;

      synchronized (updater) {
        snapshotResult = updater.pendingResult;
        acquireLocks = updater.locksRetained;
        // Both flags are cleared here, so any request arriving during this pass sets them again
        // and forces another loop; retained locks apply to one pass only.
        updater.rerunRequested = false;
        updater.locksRetained = false;
      }

      try {
        ThreeAController controller = updater.controller;
        CameraRequest request;
        boolean unchanged;
        synchronized (controller) {
          request = controller.requestMerger.merge(snapshotResult, controller.lockState);
          // If the merged request equals the controller's current lock state, nothing is submitted
          // this pass.
          unchanged = request.equals(controller.lockState);
        }

        if (!unchanged) {
          // Without retained locks the request goes through submit and each lock is afterwards
          // resolved against the current state. With retained locks it goes through
          // submitWithLocks and the current ae, af and awb locks are copied unchanged.
          if (!acquireLocks) {
            try (RequestSession session = controller.sessionFactory.open()) {
              session.submit(request, true);
            } finally {
              // Record the submitted request, resolving each lock against the current state.
              synchronized (controller) {
                Camera3ARequestBuilder requestBuilder = Camera3ARequestBuilder.from(request);
                requestBuilder.aeLock = controller.resolveAeLock(controller.lockState, request);
                requestBuilder.afLock = controller.resolveAfLock(controller.lockState, request);
                requestBuilder.awbLock = controller.resolveAwbLock(controller.lockState, request);
                controller.applyRequest(requestBuilder.build());
              }
            }
          } else {
            // The finally block records the request even when submitting throws, and it runs
            // before the catch below logs the error.
            try (RequestSession session = controller.sessionFactory.open()) {
              session.submitWithLocks(request);
            } finally {
              // Record the submitted request, keeping the current locks.
              synchronized (controller) {
                Camera3ARequestBuilder requestBuilder = Camera3ARequestBuilder.from(request);
                ThreeALockState lockState = controller.lockState;
                requestBuilder.aeLock = lockState.aeLock;
                requestBuilder.afLock = lockState.afLock;
                requestBuilder.awbLock = lockState.awbLock;
                controller.applyRequest(requestBuilder.build());
              }
            }
          }
        }
      } catch (ControlException e) {
        // Failures are logged and not rethrown, so the loop still reaches the rerun check.
        updater.logger.error(
            "FrameServer was closed when updating 3a with locksRetained=" + acquireLocks, e);
      } catch (InterruptedException e) {
        // The interrupt flag is restored, but the loop still goes on to the rerun check.
        Thread.currentThread().interrupt();
        updater.logger.error(
            "Interrupted when updating 3a with locksRetained=" + acquireLocks, e);
      }

      // The pending result may have been modified while this runnable was running.
      // Check whether another run was requested; otherwise release the running state.
      synchronized (updater) {
        if (!updater.rerunRequested) {
          updater.running = false;
          return;
        }
      }
    }
  }
}
