/*
 * On subscribe, creates a fresh RunningStats, ties a cleanup action for it to the emitter and adds
 * it to the sink's item list. It then emits the stats once if the emitter is still live.
 */
package unnamed;

public final class SubscribeDelegate<T> implements Consumer5<RunningStats> {
    public final Sink3 subscriptions;

    public SubscribeDelegate(Sink3 subscriptions, byte[] bs) {
        this.subscriptions = subscriptions;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        RunningStats runningStats = new RunningStats();
        if (!emitter.isDisposed()) {
            // The cleanup is bound to the emitter before the stats are listed. A disposed emitter
            // gets neither the cleanup nor the listing.
            DisposableHelper.set(emitter, ActionFactory.create(new StatsCleanupAction(this, runningStats)));
            this.subscriptions.items.add(runningStats);
        }
        // Checked again because the emitter may have been disposed between the steps.
        if (!emitter.isDisposed()) {
            emitter.onNext(runningStats);
        }
    }
}
