/*
 * Controls a session: applies feature sets, starts, stops, resets, and exposes state and metrics.
 */
package unnamed;

import java.util.Set;

public interface SessionController2 {
    void applyChanges(Set<? extends PerfFeature> perfFeatures, Set<? extends ModelFeature> modelFeatures);

    void start();

    void stop();

    void reset();

    Observable3<SessionState> observeState();

    Report getMetrics();
}
