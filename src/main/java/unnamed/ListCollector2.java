/*
 * On subscribe, creates a RunningStats, adds it to the registry's items and emits it. Disposing
 * the emitter runs a ListenerRemoval for that object.
 */
package unnamed;

public final class ListCollector2<T> implements Consumer5<RunningStats> {
    public final Sink3 registry;

    public ListCollector2(Sink3 sink, byte[] bArr) {
        this.registry = sink;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        RunningStats stats = new RunningStats();
        // Disposal is checked before registering, so a disposed emitter adds nothing; it is
        // checked again before onNext in case disposal happened in between.
        if (!emitter.isDisposed()) {
            DisposableHelper.replace(emitter, ActionFactory.create(new ListenerRemoval(this, stats)));
            this.registry.items.add(stats);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(stats);
        }
    }
}
