/*
 * Runnable that delivers onProcessingStarted to the listener wrapped by a
 * ReentrancyGuardedProcessingListener.
 */
package unnamed;

public final class ProcessingStartTask implements Runnable {
    public final ReentrancyGuardedProcessingListener listener;

    public ProcessingStartTask(ReentrancyGuardedProcessingListener processingListener) {
        this.listener = processingListener;
    }

    @Override
    public final void run() {
        this.listener.listener.onProcessingStarted();
    }
}
