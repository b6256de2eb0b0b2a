package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.util.Map;

/** A worker factory keyed by worker class name; each name maps to the provider of its factory. */
public final class KeyedWorkerFactory extends WorkFactory {
  private final Map<String, ? extends InstanceProvider<?>> workerFactories;
  private final TraceWrapper traceWrapper;

  public KeyedWorkerFactory(Map<String, ? extends InstanceProvider<?>> workerFactories, TraceWrapper traceWrapper) {
    this.workerFactories = workerFactories;
    this.traceWrapper = traceWrapper;
  }

  /** The worker that the class name's factory makes; none for a name that no factory is mapped to. */
  @Override
  public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
    InstanceProvider<?> factory = workerFactories.get(workerClassName);
    return factory == null ? null : ((SyncWorkerFactory) factory.get()).createWorker(context, params);
  }
}
