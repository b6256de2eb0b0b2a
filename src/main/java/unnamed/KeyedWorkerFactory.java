package unnamed;

import java.util.Map;

/** A worker factory keyed by worker class name; each name maps to the provider of its factory. */
public final class KeyedWorkerFactory implements WorkFactory {
  private final Map<String, ? extends InstanceProvider<?>> workerFactories;
  private final TraceWrapper traceWrapper;

  public KeyedWorkerFactory(Map<String, ? extends InstanceProvider<?>> workerFactories, TraceWrapper traceWrapper) {
    this.workerFactories = workerFactories;
    this.traceWrapper = traceWrapper;
  }
}
