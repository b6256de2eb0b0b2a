package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A worker factory that asks each of its factories in turn; the application adds them at start. */
public final class DelegatingWorkFactory extends WorkFactory {
  public final List<WorkFactory> factories = new CopyOnWriteArrayList<>();

  /** The worker of the first factory that makes one; none where no factory knows the class. */
  @Override
  public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
    for (WorkFactory factory : factories) {
      ListenableWorker worker = factory.createWorker(context, workerClassName, params);
      if (worker != null) {
        return worker;
      }
    }
    return null;
  }
}
