package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Makes the worker that runs the sync; KeyedWorkerFactory maps the SyncWorker class name to it. */
public interface SyncWorkerFactory {
  ListenableWorker createWorker(Context context, WorkerParameters params);
}
