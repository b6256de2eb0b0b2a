package unnamed;

/**
 * Creates a RunningStats per subscription and keeps it in the registry until cancelled.
 */
public final class SubscriptionAdder<T> implements Consumer5<RunningStats> {
    public final SubscriptionRegistry registry;

    public SubscriptionAdder(SubscriptionRegistry registry) {
        super();
        this.registry = registry;
    }

    @Override
    public final void accept(Emitter emitter) {
        RunningStats stats = new RunningStats();
        if (!emitter.isCancelled()) {
            // Removal is registered before the add, so cancellation always takes the entry out.
            DisposableHelper.attach(emitter, ActionFactory.create(new RemoveFromSetDisposable(this, stats)));
            this.registry.items.add(stats);
        }

        // Checked again because cancellation can happen during registration.
        if (!emitter.isCancelled()) {
            emitter.setDisposable(stats);
        }
    }
}
