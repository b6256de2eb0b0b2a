/*
 * Action that, when run, removes its RunningStats from the registry list of its
 * SubscriptionRegistrar4.
 */
package unnamed;

public final class Unsubscriber2 implements Action {
    public final SubscriptionRegistrar4 source;
    public final RunningStats subscription;

    public Unsubscriber2(SubscriptionRegistrar4 source, RunningStats subscription) {
        this.source = source;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        source.registry.items.remove(subscription);
    }
}
