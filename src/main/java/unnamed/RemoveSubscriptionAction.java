package unnamed;

/**
 * Removal action that untracks a single event from the owner's list.
 */
public final class RemoveSubscriptionAction implements CleanupAction {
    public final SubscriptionRegistrar3 owner;
    public final Event subscription;

    public RemoveSubscriptionAction(SubscriptionRegistrar3 owner, Event subscription) {
        this.owner = owner;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        this.owner.subscriptions.events.remove(this.subscription);
    }
}
