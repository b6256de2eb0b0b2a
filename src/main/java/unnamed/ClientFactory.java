/*
 * Holds the app context, its version code and name, lazy suppliers for account loading and startup
 * tasks, a file cache, job options and an executor. All of them are fixed at construction, and the
 * class has no behaviour of its own.
 */
package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ClientFactory {
    public final Context context;
    public final int versionCode;
    public final String versionName;
    public final LazySupplier accountLoader;
    public final LazySupplier lazyStartupTasks;
    public final FileCache fileCache;
    public final JobOptions jobOptions;
    public final ListeningExecutor executor;

    /**
     * The last argument is accepted but not stored.
     */
    public ClientFactory(Context context, int versionCode, String versionName, LazySupplier accountLoader, LazySupplier lazyStartupTasks, FileCache fileCache, JobOptions jobOptions, ListeningExecutor executor, Object unused) {
        this.context = context;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.accountLoader = accountLoader;
        this.lazyStartupTasks = lazyStartupTasks;
        this.fileCache = fileCache;
        this.jobOptions = jobOptions;
        this.executor = executor;
    }
}
