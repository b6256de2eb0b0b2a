/*
 * Fans each snapshot out on the caller's thread, one listener at a time. The stored context is not
 * read here.
 */
package unnamed;

import android.content.Context;
import java.util.Set;

/** Hands each metric snapshot to the sampled listeners and then to the debug listeners. */
public final class CompositeMetricListener implements MetricListener {
  public final Context context;
  public final Set<MetricListener> sampledListeners;
  public final Set<MetricListener> debugListeners;

  public CompositeMetricListener(Context context, Set<MetricListener> sampledListeners,
      Set<MetricListener> debugListeners) {
    this.context = context;
    this.sampledListeners = sampledListeners;
    this.debugListeners = debugListeners;
  }

  @Override
  public void onSnapshot(MetricSnapshot snapshot) {
    // A listener that throws ends the call, so the listeners after it, including every debug
    // listener, miss that snapshot.
    for (MetricListener listener : sampledListeners) {
      listener.onSnapshot(snapshot);
    }
    for (MetricListener listener : debugListeners) {
      listener.onSnapshot(snapshot);
    }
  }
}
