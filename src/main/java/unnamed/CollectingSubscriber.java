/*
 * Each subscribe creates a new RunningStats, sets on the emitter a disposable built from it, adds
 * it to the collector's items, then emits it. Each step is skipped if the emitter is already
 * disposed.
 */
package unnamed;

public final class CollectingSubscriber<T> implements Consumer5<RunningStats> {
    public final Sink3 collector;

    public CollectingSubscriber(Sink3 collector, byte[] bs) {
        this.collector = collector;
    }

    @Override
    public void subscribe(Emitter emitter) {
        RunningStats stats = new RunningStats();
        if (!emitter.isDisposed()) {
            DisposableHelper.set(emitter,
                    ActionFactory.create(new ListenerRemover(this, stats)));
            collector.items.add(stats);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(stats);
        }
    }
}
