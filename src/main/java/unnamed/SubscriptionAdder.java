/*
 * For each subscription, creates a RunningStats, adds it to the registry's items and emits it to
 * the emitter. Disposing the emitter runs a RemoveFromSetDisposable for that same stats object.
 */
package unnamed;

public final class SubscriptionAdder<T> implements Consumer5<RunningStats> {
    public final SubscriptionRegistry registry;

    public SubscriptionAdder(SubscriptionRegistry registry) {
        super();
        this.registry = registry;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        RunningStats stats = new RunningStats();
        if (!emitter.isDisposed()) {
            // Removal is wired to the emitter before the stats join the registry; an emitter
            // already disposed never registers them.
            DisposableHelper.set(emitter, ActionFactory.create(new RemoveFromSetDisposable(this, stats)));
            this.registry.items.add(stats);
        }

        // Checked again because the emitter may be disposed after registration; a disposed emitter
        // receives no item.
        if (!emitter.isDisposed()) {
            emitter.onNext(stats);
        }
    }
}
