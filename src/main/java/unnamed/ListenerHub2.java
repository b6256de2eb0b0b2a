package unnamed;

/**
 * Registers a new RunningStats with the tracker's listeners while the emitter is live, and
 * hands it on; disposing the emitter unregisters it.
 */
public final class ListenerHub2<T> implements Consumer5<RunningStats> {
    public final OfflineMotionTracker registry;

    public ListenerHub2(OfflineMotionTracker registry) {
        this.registry = registry;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        RunningStats listener = new RunningStats();
        if (!emitter.isDisposed()) {
            DisposableHelper.set(emitter, ActionFactory.create(new ListenerUnregistration(this, listener)));
            this.registry.listeners.add(listener);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(listener);
        }
    }
}
