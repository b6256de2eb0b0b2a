/*
 * Action that, when run, pushes an AllowAnimationState built with true into the host's subject.
 */
package unnamed;

public final class StartAction implements Action2 {
    public final SubscriptionBinder3 host;

    public StartAction(SubscriptionBinder3 subscriptionBinder3) {
        this.host = subscriptionBinder3;
    }

    @Override
    public final void run() {
        this.host.subject.accept(new AllowAnimationState(true));
    }
}
