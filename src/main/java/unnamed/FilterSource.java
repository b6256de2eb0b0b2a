package unnamed;

import java.util.concurrent.Callable;

/**
 * FilterRemover.awaitCompletion's source, made anew for each observer: it hands out running stats
 * that the remover adds its call times to, until the observer disposes.
 */
public final class FilterSource<T> implements Callable<Observable3<RunningStats>> {
    public final FilterRemover remover;

    public FilterSource(FilterRemover remover) {
        this.remover = remover;
    }

    @Override
    public Observable3<RunningStats> call() {
        return Observable3.create(emitter -> {
            RunningStats stats = new RunningStats();
            if (!emitter.isDisposed()) {
                DisposableHelper.set(emitter, ActionFactory.create(() -> this.remover.listeners.remove(stats)));
                this.remover.listeners.add(stats);
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(stats);
            }
        });
    }
}
