package unnamed;

/**
 * The statistics source of MemoryMonitor.awaitCompletion: each subscriber gets its own
 * RunningStats, which the monitor fills with every call's duration until the subscription ends.
 */
public final class MemoryStatsSubscriber implements Consumer5<RunningStats> {
    public final MemoryMonitor monitor;

    public MemoryStatsSubscriber(MemoryMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void subscribe(Emitter emitter) {
        RunningStats stats = new RunningStats();
        if (!emitter.isDisposed()) {
            DisposableHelper.set(emitter, ActionFactory.create(() -> monitor.listeners.remove(stats)));
            monitor.listeners.add(stats);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(stats);
        }
    }
}
