/*
 * When run, removes the stats object from the universe collection of the owner's state; that state
 * is read at run time, not at construction.
 */
package unnamed;

public final class SubscriptionDisposable implements Action {
   public final SubscriptionOwner owner;
   public final RunningStats subscription;

   public SubscriptionDisposable(SubscriptionOwner owner, RunningStats subscription) {
      this.owner = owner;
      this.subscription = subscription;
   }

   @Override
   public final void run() {
      SubscriptionDisposableTarget target = this.owner.state;
      RunningStats stats = this.subscription;
      target.universe.remove(stats);
   }
}
