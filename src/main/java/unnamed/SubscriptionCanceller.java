package unnamed;

/** Runs when the badge binding is disposed: the bound view is hidden, with its fade. */
public final class SubscriptionCanceller implements Action2 {
    public final SubscriptionRegistrar2 registrar;

    public SubscriptionCanceller(SubscriptionRegistrar2 registrar) {
        this.registrar = registrar;
    }

    @Override
    public final void run() {
        this.registrar.subscription.accept(new FavoriteBadgeHidden(true));
    }
}
