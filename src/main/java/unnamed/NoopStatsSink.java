/*
 * A do-nothing SessionController2 singleton. Observing state returns the shared empty observable,
 * and applyChanges, start, stop and reset are ignored. getMetrics returns a new Report on each
 * call.
 */
package unnamed;

import java.util.Set;

public final class NoopStatsSink implements SessionController2 {
    public static final NoopStatsSink INSTANCE = new NoopStatsSink();

    @Override
    public final Observable3<SessionState> observeState() {
        // The raw cast lets the one shared empty instance stand for an observable of SessionState.
        return (Observable3<SessionState>) (Observable3) EmptyObservable.INSTANCE;
    }

    @Override
    public final void applyChanges(Set<? extends PerfFeature> flags, Set<? extends ModelFeature> flags2) {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Report getMetrics() {
        return new Report();
    }
}
