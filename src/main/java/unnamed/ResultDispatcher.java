/*
 * Keeps the latest result for each capture request key, skipping keys the IgnoredKeys processor
 * reports as ignored. It runs one listener whenever a stored entry is added or changes.
 * dispatchResult updates the map under this object's lock. getPendingResults reads the map's
 * values under the same lock.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;
import java.util.Map;

public final class ResultDispatcher {
    public final IgnoredKeys requestProcessor;
    public final Map<CaptureRequest.Key<?>, KeyedResult<?>> pendingResults;
    public Runnable listener;

    public ResultDispatcher(IgnoredKeys requestProcessor) {
        this.requestProcessor = requestProcessor;
        this.pendingResults = new HashMap<>();
    }

    public final synchronized kfx<KeyedResult<?>> getPendingResults() {
        return kfx.p(this.pendingResults.values());
    }

    /**
     * Synchronized like the map update, so a dispatch that takes the lock after this call sees the
     * new listener.
     */
    public final synchronized void setListener(Runnable listener) {
        kbg.q(this.listener == null, "Listener is already set, override not supported.");
        this.listener = listener;
    }

    public final void dispatchResult(KeyedResult<?> result) {
        // Ignored keys are turned away before locking, so they never take the lock; the loop
        // checks each element again.
        if (!this.requestProcessor.isIgnored(result.key)) {
            Runnable runnableToRun = null;
            kfx<KeyedResult<?>> results = kfx.r(result);
            synchronized(this) {
                for (KeyedResult result2 : results) {
                    if (!this.requestProcessor.isIgnored(result2.key)) {
                        CaptureRequest.Key captureRequestKey = result2.key;
                        // Notify only when the key is new or its value changed.
                        if (!this.pendingResults.containsKey(captureRequestKey) || !result2.equals(this.pendingResults.get(result2.key))) {
                            // The listener is only captured here, so it runs at most once per
                            // dispatch however many entries change. For example, dispatching an
                            // equal result for a stored key twice stores and notifies only the
                            // first time.
                            runnableToRun = this.listener;
                            this.pendingResults.put(result2.key, result2);
                        }
                    }
                }
            }
            // The listener runs after the lock is released, so other threads are not blocked on
            // this object while it runs. With no listener set, the map still changes and nothing
            // runs.
            if (runnableToRun != null) {
                runnableToRun.run();
            }
        }
    }
}
