/*
 * Builds the WorkManager worker for background sync, handing it the setup's sync manager so that
 * the synclets run through it.
 */
package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.apps.tiktok.sync.impl.workmanager.SyncWorker;

/** Makes the worker that runs the synclets of the setup. */
public final class SyncletRunner implements SyncWorkerFactory {
    public final SyncletSetup syncletSetup;

    public SyncletRunner(SyncletSetup syncletSetup) {
        this.syncletSetup = syncletSetup;
    }

    /**
     * Each call makes a new worker; the context and parameters it is given pass to the worker
     * unchanged.
     */
    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters params) {
        return new SyncWorker(context, params, syncletSetup.syncManager);
    }
}
