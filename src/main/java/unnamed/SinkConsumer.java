/*
 * Source that creates a new RunningStats sink for each subscriber, adds it to the registry and
 * emits it once.
 */
package unnamed;

public final class SinkConsumer<T> implements Consumer5<RunningStats> {
    public final Sink3 registry;

    public SinkConsumer(Sink3 registry, byte[] bArr) {
        this.registry = registry;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        RunningStats sink = new RunningStats();
        if (!emitter.isDisposed()) {
            // The disposal action is set before the sink is added, so cancelling after this point
            // runs an action built from this consumer and the new sink.
            DisposableHelper.set(emitter, ActionFactory.create(new RemoveObserverDisposable(this, sink)));
            this.registry.items.add(sink);
        }
        // Checked again because the emitter may have been disposed during registration; a disposed
        // emitter receives nothing.
        if (!emitter.isDisposed()) {
            emitter.onNext(sink);
        }
    }
}
