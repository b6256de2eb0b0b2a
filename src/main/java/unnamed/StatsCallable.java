package unnamed;

import java.util.concurrent.Callable;

/**
 * MotionTrackingSession.awaitCompletion's source, made anew for each observer: it hands out
 * running stats that the session adds its call times to, until the observer disposes.
 */
public final class StatsCallable<T> implements Callable<Observable3<RunningStats>> {
    public final MotionTrackingSession session;

    public StatsCallable(MotionTrackingSession session) {
        this.session = session;
    }

    @Override
    public Observable3<RunningStats> call() {
        return Observable3.create(emitter -> {
            RunningStats stats = new RunningStats();
            if (!emitter.isDisposed()) {
                DisposableHelper.set(emitter, ActionFactory.create(() -> this.session.listeners.remove(stats)));
                this.session.listeners.add(stats);
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(stats);
            }
        });
    }
}
