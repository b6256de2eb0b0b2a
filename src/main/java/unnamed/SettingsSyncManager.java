/*
 * Holds nine dependencies, handed in at construction and kept as given; the constructor does no
 * work, and no method of this class uses them.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class SettingsSyncManager {
    /**
     * Despite its name, this field holds a MetricRecorderFactory.
     */
    public final MetricRecorderFactory burstCoordinator;
    public final Context context;
    public final ProcessInfo processInfo;
    /**
     * One of two executors kept here: this one is a ListeningExecutor, while the last field is a
     * plain Executor.
     */
    public final ListeningExecutor ioExecutor;
    public final ucw keyValueStore;
    public final StorageAdapter storageAdapter;
    public final VersionedStore versionedStore;
    /**
     * A provider is kept rather than the service itself, so building this object never obtains a
     * BackgroundService.
     */
    public final Provider6<BackgroundService> serviceProvider;
    public final Executor executor;

    public SettingsSyncManager(MetricRecorderFactory burstCoordinator, Context context, ProcessInfo processInfo, ListeningExecutor ioExecutor, ucw keyValueStore, StorageAdapter storageAdapter, VersionedStore versionedStore, Provider6<BackgroundService> serviceProvider, Executor executor) {
        this.burstCoordinator = burstCoordinator;
        this.context = context;
        this.processInfo = processInfo;
        this.ioExecutor = ioExecutor;
        this.keyValueStore = keyValueStore;
        this.storageAdapter = storageAdapter;
        this.versionedStore = versionedStore;
        this.serviceProvider = serviceProvider;
        this.executor = executor;
    }
}
