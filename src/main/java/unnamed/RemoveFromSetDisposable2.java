/*
 * Action that removes its RunningStats from the registrar's registry items when run, holding both
 * references until then.
 */
package unnamed;

public final class RemoveFromSetDisposable2 implements Action {
    public final SubscriptionRegistrar registrar;
    public final RunningStats stats;

    public RemoveFromSetDisposable2(SubscriptionRegistrar subscriptionRegistrar, RunningStats runningStats) {
        this.registrar = subscriptionRegistrar;
        this.stats = runningStats;
    }

    @Override
    public final void run() {
        this.registrar.registry.items.remove(this.stats);
    }
}
