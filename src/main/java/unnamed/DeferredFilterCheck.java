package unnamed;

import java.util.concurrent.Callable;

/**
 * DefaultFilterApplicator.awaitCompletion's source, made anew for each observer: it hands out
 * running stats that the applicator adds its call times to, until the observer disposes.
 */
public final class DeferredFilterCheck<T> implements Callable<Observable3<RunningStats>> {
    public final DefaultFilterApplicator applicator;

    public DeferredFilterCheck(DefaultFilterApplicator applicator) {
        this.applicator = applicator;
    }

    @Override
    public Observable3<RunningStats> call() {
        return Observable3.create(emitter -> {
            RunningStats stats = new RunningStats();
            if (!emitter.isDisposed()) {
                DisposableHelper.set(emitter, ActionFactory.create(() -> this.applicator.listeners.remove(stats)));
                this.applicator.listeners.add(stats);
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(stats);
            }
        });
    }
}
