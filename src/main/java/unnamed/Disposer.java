/*
 * Action that, when run, removes one listener from the owner hub's registry list, for use as a
 * disposal callback.
 */
package unnamed;

public final class Disposer implements Action {
   public final ListenerHub2 owner;
   public final RunningStats listener;

   public Disposer(ListenerHub2 owner, RunningStats listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.owner.registry.listeners.remove(this.listener);
   }
}
