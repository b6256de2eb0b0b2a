package unnamed;

import java.util.Collections;
import java.util.Set;

/** Turns on a lens session's performance tracing for the given features. */
public final class PerformanceTracing {
  private PerformanceTracing() {}

  public static void enable(SessionController2 session, Set<? extends PerfFeature> features) {
    session.applyChanges(features, Collections.<ModelFeature>emptySet());
  }
}
