package unnamed;

/**
 * EmitterChain.awaitCompletion's source: each subscription gets new running stats that the chain
 * adds its emit times to, until the subscription is disposed.
 */
public final class EmitterStatsSource<T> implements Consumer5<RunningStats> {
    public final EmitterChain chain;

    public EmitterStatsSource(EmitterChain chain) {
        this.chain = chain;
    }

    @Override
    public void subscribe(Emitter<RunningStats> emitter) {
        RunningStats stats = new RunningStats();
        if (!emitter.isDisposed()) {
            DisposableHelper.set(emitter, ActionFactory.create(() -> this.chain.listeners.remove(stats)));
            this.chain.listeners.add(stats);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(stats);
        }
    }
}
