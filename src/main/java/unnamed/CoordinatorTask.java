package unnamed;

import java.util.function.Consumer;

/**
 * Re-enters whenReady when run. If peerState is still null, the action is queued again instead of
 * running.
 */
public final class CoordinatorTask implements Runnable {
   public final WebCoordinator coordinator;
   public final Consumer action;
   // Selects which of the two behaviours run() takes; both hand the action back to the coordinator.
   private int kind;

   public CoordinatorTask(WebCoordinator coordinator, Consumer action) {
      this.coordinator = coordinator;
      this.action = action;
   }

   // The array argument only distinguishes this constructor.
   public CoordinatorTask(WebCoordinator coordinator, Consumer action, byte[] unused) {
      kind = 1;
      this.coordinator = coordinator;
      this.action = action;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            coordinator.whenReady(action);
            return;
         default:
            coordinator.whenReady(action);
            return;
      }
   }
}
