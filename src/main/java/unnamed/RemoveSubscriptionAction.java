/*
 * Action that, when run, removes the stored RunningStats entry from owner.processor.listeners.
 */
package unnamed;

public final class RemoveSubscriptionAction implements Action {
    public final SubscriptionRegistrar3 owner;
    public final RunningStats subscription;

    public RemoveSubscriptionAction(SubscriptionRegistrar3 owner, RunningStats subscription) {
        this.owner = owner;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        this.owner.processor.listeners.remove(this.subscription);
    }
}
