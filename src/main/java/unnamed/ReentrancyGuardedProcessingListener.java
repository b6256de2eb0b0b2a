/*
 * Wraps a ProcessingListener so each callback runs inside a depth count. Through Slot it exposes
 * the wrapped listener and whether a callback is in progress.
 */
package unnamed;

public final class ReentrancyGuardedProcessingListener implements ProcessingListener, Slot {
    public final ProcessingListener listener;
    private int reentrancyDepth;

    public ReentrancyGuardedProcessingListener(ProcessingListener listener) {
        this.listener = listener;
    }

    /**
     * The depth is restored in finally, so a throwing listener does not leave the wrapper marked
     * as busy.
     */
    private final void runGuarded(Runnable runnable) {
        this.reentrancyDepth++;

        try {
            runnable.run();
        } finally {
            --this.reentrancyDepth;
        }

    }

    @Override
    public final void onProcessingFinished(int status) {
        this.runGuarded(new ProcessingFinishTask(this, status));
    }

    @Override
    public final void onProcessingStarted() {
        this.runGuarded(new ProcessingStartTask(this));
    }

    @Override
    public final Object getValue() {
        return this.listener;
    }

    @Override
    public final boolean hasValue() {
        // Non-zero depth means a callback is in progress, which is what makes checkNoListeners
        // fail.
        return this.reentrancyDepth != 0;
    }
}
