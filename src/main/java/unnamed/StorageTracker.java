/*
 * Tracks free storage for registered listeners. Each public method submits a runnable to one
 * sequential executor built over the given executor. As a result, the shown runnables touch
 * listeners, activeCount, pendingCheck and lastFreeSpace in order from that queue, while listener
 * callbacks run on the plain backgroundExecutor. Callers pair startTracking with stopTracking and
 * add listeners to hear of changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StorageTracker {
    public final ktz backgroundExecutor;
    public final Clock clock;
    public final List<StorageListener> listeners = new ArrayList<>();
    /**
     * The number of starts not yet matched by a stop.
     */
    public int activeCount = 0;
    public ktv<Void> pendingCheck = null;
    /**
     * Starts at -1, so any first reading other than -1 counts as a change.
     */
    public Long lastFreeSpace = -1L;
    public final StorageInfoSource storageInfo;
    public final ktz serialExecutor;
    public final TraceWrapper traceController;

    public StorageTracker(TraceWrapper eventHandler, StorageInfoSource storageInfoSource, ktz executor, Clock clock, byte[] bArr, byte[] bArr2) {
        this.traceController = eventHandler;
        this.storageInfo = storageInfoSource;
        // The serial wrapper orders add, remove, start, stop and checks; the raw executor is kept
        // separately for listener callbacks.
        this.serialExecutor = ExecutorHelper.newSequentialExecutor(executor);
        this.backgroundExecutor = executor;
        this.clock = clock;
    }

    /**
     * The byte[] argument selects add mode, which skips a listener that is already present.
     */
    public final void addListener(StorageListener storageListener) {
        this.serialExecutor.execute(TracePropagation.propagateRunnable(new ListenerUpdateRunnable(this, storageListener, (byte[]) null)));
    }

    public final void removeListener(StorageListener storageListener) {
        this.serialExecutor.execute(TracePropagation.propagateRunnable(new ListenerUpdateRunnable(this, storageListener)));
    }

    public final void startTracking() {
        this.serialExecutor.execute(TracePropagation.propagateRunnable(new StorageCheckRunnable(this)));
    }

    public final void stopTracking() {
        this.serialExecutor.execute(TracePropagation.propagateRunnable(new StorageCheckRunnable(this, (char[]) null)));
    }
}
