/*
 * Watches for media store changes that concern one URI and calls a listener when a presence check
 * for it comes back false. Observed changes, presence-check callbacks and reset are all queued on
 * one sequential executor, so they see currentUri and listener in submission order.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

public final class MediaStoreUriTracker {
    public static final Consumer2<Uri> defaultListener = PrimitiveArrayKind.SCALAR_BYTES_PAIR;
    private final VolumeCallback observer = new ObservedUriListener(this);
    public Uri currentUri = null;
    public Consumer2<Uri> listener = defaultListener;
    private final MediaStoreDataSource dataSource;
    public final TraceWrapper tracer;
    public final Executor executor;

    public MediaStoreUriTracker(StorageVolumeProvider storageVolumeProvider, MediaStoreDataSource mediaStoreDataSource, TraceWrapper spanTracer, ListeningExecutor executorHelper2) {
        this.dataSource = mediaStoreDataSource;
        this.tracer = spanTracer;
        // Wraps the same executor the volume observer is registered with, so the tasks queued here
        // run one at a time.
        this.executor = Futures2.newSequentialExecutor(executorHelper2);
        storageVolumeProvider.register(this.observer, executorHelper2);
    }

    public final void checkUri(Uri uri) {
        MediaStoreDataSourceImpl dataSourceImpl = (MediaStoreDataSourceImpl) this.dataSource;
        // Runs the existence query on the data source's executor, then UriPresenceCheck on the
        // sequential executor. A failure is only logged.
        FailureLogger2.logFailure(jxt.f(CloseableFactory.callAsync(new UriExistsCallable(dataSourceImpl, uri, (byte[]) null), dataSourceImpl.executor)).g(new UriPresenceCheck(this, uri), this.executor), "Failed to check if uri is present in mediastore");
    }

    final void reset() {
        this.executor.execute(TracePropagation.propagateRunnable(new ClearStateRunnable(this)));
    }
}
